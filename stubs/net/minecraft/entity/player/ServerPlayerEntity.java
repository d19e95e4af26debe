// Stand-in.
package net.minecraft.entity.player;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	/**
	 * Links to a client player, which the real class does not have.
	 */
	public ClientPlayerEntity client;
	public ServerPlayerEntity(World world, String name) { super(world, name); }
}
