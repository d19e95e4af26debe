// Stand-in.
package net.minecraft.server.management;

import java.util.*;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PlayerList {
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	public List<ServerPlayerEntity> func_181057_v() { return players; }
}
