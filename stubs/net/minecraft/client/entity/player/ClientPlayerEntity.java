// Stand-in.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
	public final ServerPlayerEntity server;
	public ClientPlayerEntity(World world, ServerPlayerEntity server) {
		super(world, server.func_145748_c_().getString());
		this.server = server;
		server.client = this;
	}
	/**
	 * Only clears the screen, where Minecraft's closeScreen also tells the server that the window
	 * closed.
	 */
	public void func_71053_j() { Minecraft.func_71410_x().func_147108_a(null); }
}
