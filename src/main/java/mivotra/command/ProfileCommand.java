/*
 * Registers /profile, which takes no arguments. It passes ProfileguiGui's container constructor to
 * MivotraModElements.openGui, so the Profilegui screen opens for a player source, and the command
 * always returns 0.
 */
package mivotra.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import mivotra.MivotraModElements;
import mivotra.gui.ProfileguiGui;

import net.minecraft.command.CommandSource;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ProfileCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("profile")
				.executes(arguments -> MivotraModElements.openGui(arguments.getSource(), "Profilegui", ProfileguiGui.GuiContainerMod::new)));
	}
}
