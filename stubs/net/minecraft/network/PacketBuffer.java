// Stand-in.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
	private final ByteBuf buf;
	public PacketBuffer(ByteBuf buf) { this.buf = buf; }
	public ByteBuf writeInt(int value) { return buf.writeInt(value); }
	public int readInt() { return buf.readInt(); }
	public BlockPos func_179259_c() { return new BlockPos(readInt(), readInt(), readInt()); }
	public PacketBuffer func_179255_a(BlockPos pos) {
		// Minecraft packs these into one long.
		buf.writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
		return this;
	}
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		// Minecraft writes binary NBT rather than this length-prefixed text.
		byte[] bytes = nbt.toString().getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length).writeBytes(bytes);
		return this;
	}
	public CompoundNBT func_150793_b() { return CompoundNBT.parse(buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString()); }
}
