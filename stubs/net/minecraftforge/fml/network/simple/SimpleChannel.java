// Stand-in.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.*;

public class SimpleChannel {
	public static final ArrayDeque<Runnable> PENDING = new ArrayDeque<>();
	private final Map<Class<?>, BiConsumer<Object, ServerPlayerEntity>> messages = new HashMap<>();
	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Nothing goes over a network, unlike Forge: the message is encoded into a buffer, and a
		// task that decodes it and runs the handler is queued in PENDING until something drains
		// it; the index is ignored.
		messages.put(messageType, (message, sender) -> {
			PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
			encoder.accept(messageType.cast(message), buffer);
			NetworkEvent.Context context = new NetworkEvent.Context(sender);
			PENDING.add(() -> messageConsumer.accept(decoder.apply(buffer), () -> context));
		});
	}
	public <M> void sendToServer(M message) { messages.get(message.getClass()).accept(message, Minecraft.func_71410_x().field_71439_g.server); }
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.player.client != null)
			messages.get(message.getClass()).accept(message, null);
	}
}
