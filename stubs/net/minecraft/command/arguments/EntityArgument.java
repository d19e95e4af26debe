// Stand-in.
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument func_197096_c() { return new EntityArgument(); }
	public String parse(String word) { return word; }
	public static Entity func_197088_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		// Only exact player names match here; Minecraft also resolves selectors and UUIDs.
		for (ServerPlayerEntity player : context.getSource().func_197023_e().func_73046_m().func_184103_al().func_181057_v())
			if (player.func_145748_c_().getString().equals(context.getArgument(name, String.class)))
				return player;
		throw new CommandSyntaxException("No player was found");
	}
}
