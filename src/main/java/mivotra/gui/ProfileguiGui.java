/*
 * Element for the profile screen. The constructor registers its button message and a container
 * type named profilegui, and client setup binds that type to ProfileguiGuiWindow. Its container
 * only records the player, world and position. Presses reach the server as ButtonPressedMessage
 * and are sent by id to the procedure that advances the background or to one of the two toggle
 * procedures.
 */
package mivotra.gui;

import mivotra.MivotraModElements;
import mivotra.procedures.ProfileguiNextBackgroundProcedure;
import mivotra.procedures.ProfileguiSeeToggleProcedure;
import mivotra.procedures.ProfileguiShowToggleProcedure;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;

@MivotraModElements.ModElement.Tag
public class ProfileguiGui extends MivotraModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * The constructor sets this static field, and GuiContainerMod reads it. The element must
	 * therefore be built before any container of this type.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public ProfileguiGui(MivotraModElements instance) {
		// Sort id 12 places this element after the withdraw and send screens.
		super(instance, 12);
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = new ContainerType<>((IContainerFactory<GuiContainerMod>) GuiContainerMod::new);
		elements.containers.add(containerType.setRegistryName("profilegui"));
	}

	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, ProfileguiGuiWindow::new);
	}

	public static class GuiContainerMod extends MivotraModElements.GuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends MivotraModElements.ButtonMessage {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The sender is the player who pressed the button, and the action runs on the server's
			// main thread.
			context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", entity.field_70170_p);
		dependencies.put("entity", entity);
		// Id 0 advances the background, id 1 runs the show toggle and id 2 runs the see toggle.
		// Any other id is ignored.
		if (buttonID == 0)
			ProfileguiNextBackgroundProcedure.executeProcedure(dependencies);
		else if (buttonID == 1)
			ProfileguiShowToggleProcedure.executeProcedure(dependencies);
		else if (buttonID == 2)
			ProfileguiSeeToggleProcedure.executeProcedure(dependencies);
	}
}
