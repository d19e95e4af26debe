/*
 * Registers /withdraw, which has no arguments. It opens the Withdrawgui screen through
 * MivotraModElements.openGui with WithdrawguiGui's container constructor and reports 0 whether or
 * not a screen opened.
 */
package mivotra.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import mivotra.MivotraModElements;
import mivotra.gui.WithdrawguiGui;

import net.minecraft.command.CommandSource;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WithdrawCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("withdraw")
				.executes(arguments -> MivotraModElements.openGui(arguments.getSource(), "Withdrawgui", WithdrawguiGui.GuiContainerMod::new)));
	}
}
