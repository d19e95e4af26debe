/*
 * Holds the mod's shared lists and finds its elements. The constructor reads the mod file's
 * annotation scan for classes tagged with ModElement.Tag, builds each direct subclass of
 * ModElement with this object, sorts them by sortid and calls initElements on each in that order.
 * Elements fill the items and containers lists and register network messages through
 * addNetworkMessage, which hands out consecutive ids. The file also supplies the button message, a
 * base container for screens, and openGui, which the commands use to open a screen at the command
 * source's position.
 */
package mivotra;

import io.netty.buffer.Unpooled;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class MivotraModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<ContainerType<?>> containers = new ArrayList<>();
	/**
	 * The next message id on PACKET_HANDLER. Ids follow the order of registration, so client and
	 * server must register the same messages in the same order.
	 */
	private int messageID = 0;

	public MivotraModElements() {
		// The catch wraps the whole loop, so one class that fails to load or construct stops
		// discovery of every class after it. The failure is only printed, and startup continues
		// with the elements built so far.
		try {
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("mivotra").getFile().getScanResult().getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses are taken: a tagged class that extends a subclass of
					// ModElement is skipped. Each taken class must have a public constructor that
					// accepts MivotraModElements.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting is by sortid, so the screens (10, 11, 12) initialise before the items (50, 51),
		// whatever order the scan returned them in.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
		// This is registered after all elements, so the player-variables sync message takes the id
		// after every element's button message.
		MinecraftForge.EVENT_BUS.register(new MivotraModVariables(this));
	}

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// For example, the first call registers id 0 and the second id 1. After three screens and
		// the variables class, the counter stands at 4.
		MivotraMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public static int openGui(CommandSource source, String title, IContainerFactory<?> factory) {
		Entity entity = source.func_197022_f();
		BlockPos pos = new BlockPos(source.func_197036_d());
		// When the source's entity is not a ServerPlayerEntity, no screen opens, but the command
		// still returns 0.
		if (entity instanceof ServerPlayerEntity) {
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent(title);
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					// The position is written into a fresh buffer, so the container built here on
					// the server reads the same coordinates that the client gets from the pos
					// passed to NetworkHooks.openGui.
					return factory.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
				}
			}, pos);
		}
		return 0;
	}

	/** A press of a screen's button, with the position the screen was opened at. */
	public static class ButtonMessage {
		/**
		 * The buffer method and the PacketBuffer constructor must keep the same order: buttonID,
		 * x, y, z, four ints each.
		 */
		public final int buttonID, x, y, z;

		public ButtonMessage(PacketBuffer buffer) {
			this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public ButtonMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
		}
	}

	/** The container of a screen: the player it shows, their world, and where it was opened. */
	public static class GuiContainer extends Container {
		public final World world;
		public final PlayerEntity entity;
		public int x, y, z;

		public GuiContainer(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(type, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// When there is no extra data, x, y and z keep their default of 0.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	/**
	 * This is the base of every discovered element. initElements runs once for each element after
	 * sorting, and clientLoad runs during client setup. Both default to doing nothing.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final MivotraModElements elements;
		protected final int sortid;

		public ModElement(MivotraModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Sorting is ascending by sortid. For example, 10 against 51 gives -41, so the element
			// with 10 comes first.
			return this.sortid - other.sortid;
		}
	}
}
