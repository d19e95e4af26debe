// Stand-in.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class BlockPos {
	private final int x, y, z;
	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public BlockPos(Vector3d vec) { this((int) Math.floor(vec.func_82615_a()), (int) Math.floor(vec.func_82617_b()), (int) Math.floor(vec.func_82616_c())); }
	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }
}
