// Stand-in.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final Entity entity;
	private final ServerWorld world;
	public CommandSource(Entity entity, ServerWorld world) { this.entity = entity; this.world = world; }
	public ServerWorld func_197023_e() { return world; }
	public Entity func_197022_f() { return entity; }
	public Vector3d func_197036_d() {
		return entity == null ? new Vector3d(0, 0, 0) : new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
	}
	/**
	 * Prints the message, whereas Minecraft sends it to the command's source.
	 */
	public void func_197021_a(ITextComponent message) { System.out.println(message.getString()); }
}
