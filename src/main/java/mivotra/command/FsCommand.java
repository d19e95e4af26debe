/*
 * Registers a server command "fs" that takes a decimal number "fsplayernum" and then an entity
 * selector "fsplayerset". Only the form with both arguments has an executes handler. That handler
 * picks the source entity, checks the selector, and passes the command context and the entity to
 * FsproduceProcedure in a string-keyed map.
 */
package mivotra.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import mivotra.procedures.FsproduceProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FsCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("fs").then(Commands.func_197056_a("fsplayernum", DoubleArgumentType.doubleArg()).then(Commands.func_197056_a("fsplayerset", EntityArgument.func_197096_c()).executes(arguments -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			Entity entity = arguments.getSource().func_197022_f();
			// When the source has no entity, a Forge fake player for this world stands in, so the
			// later calls and the map never get a null entity.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			entity.func_174811_aO();
			// Resolved first so that no player, or several, stops the command with the selector's error.
			EntityArgument.func_197088_a(arguments, "fsplayerset");
			// This map holds only the "arguments" and "entity" entries. The two command arguments
			// are not copied in; they reach the procedure through the context.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("arguments", arguments);
			dependencies.put("entity", entity);
			FsproduceProcedure.executeProcedure(dependencies);
			// Returns 0 whatever the procedure did.
			return 0;
		}))));
	}
}
