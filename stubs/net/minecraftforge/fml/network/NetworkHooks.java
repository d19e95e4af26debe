// Stand-in.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.*;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkHooks {
	private static int windowId;
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		// One shared counter here; Minecraft numbers windows per player, wrapping at 100.
		Container container = containerSupplier.createMenu(++windowId, player.field_71071_by, player);
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		if (player.client != null)
			SimpleChannel.PENDING.add(() -> ScreenManager.openScreen(container.type, container.windowId, extraData, containerSupplier.func_145748_c_()));
	}
}
