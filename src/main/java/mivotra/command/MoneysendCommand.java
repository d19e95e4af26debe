/*
 * Registers /moneysend, which takes no arguments. Through MivotraModElements.openGui it opens the
 * Moneysend screen for the player who ran it and returns 0.
 */
package mivotra.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import mivotra.MivotraModElements;
import mivotra.gui.MoneysendGui;

import net.minecraft.command.CommandSource;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MoneysendCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("moneysend")
				.executes(arguments -> MivotraModElements.openGui(arguments.getSource(), "Moneysend", MoneysendGui.GuiContainerMod::new)));
	}
}
