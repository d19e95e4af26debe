/*
 * Stores the name of a command-selected entity into one of ten numbered player-variable slots on
 * the entity passed in the dependency map. The procedure reads a numeric argument "fsplayernum"
 * and an entity argument "fsplayerset" from the Brigadier command context. It turns the selected
 * entity into its display-name string and writes it to the matching fsplayerN field of the
 * entity's player-variables capability, then syncs that capability. Both the "arguments" and
 * "entity" dependencies must be present in the map before anything is read.
 */
package mivotra.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;

public class FsproduceProcedure {

	/**
	 * Reads dependencies by string key and casts them unchecked, so the caller must put a
	 * CommandContext<CommandSource> under "arguments" and an Entity under "entity"; otherwise the
	 * casts fail with ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently, while an absent key also logs a warning before
		// returning; either way no slot is written.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				MivotraMod.LOGGER.warn("Failed to load dependency arguments for procedure Fsproduce!");
			return;
		}
		// Same check for the entity whose capability receives the name.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Fsproduce!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		// The argument is parsed as a double and compared exactly, so only the whole values 1 to
		// 10 select a slot; for example 3 writes fsplayer3, while 0, 11 or 2.5 fall through every
		// branch and change nothing.
		if (DoubleArgumentType.getDouble(arguments, "fsplayernum") == 1) {
			String temp;
			// The anonymous object wraps the entity lookup so the checked CommandSyntaxException
			// can be caught inside an expression; on that exception the trace is printed and null
			// is returned.
			temp = new Object() {
				public Entity getEntity() {
					try {
						// Resolves the "fsplayerset" selector to a single entity; its display name
						// is then flattened to plain text with getString.
						return EntityArgument.func_197088_a(arguments, "fsplayerset");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().func_145748_c_().getString();
			// temp is assigned once so the lambda can capture it; ifPresent skips the write when
			// the entity does not expose the capability.
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fsplayer1 = temp;
				// Sync runs after the field is set so the synced state includes the new name.
				capability.syncPlayerVariables(entity);
			});
		} else if (DoubleArgumentType.getDouble(arguments, "fsplayernum") == 2) {
			String temp;
			temp = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.func_197088_a(arguments, "fsplayerset");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().func_145748_c_().getString();
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fsplayer2 = temp;
				capability.syncPlayerVariables(entity);
			});
		} else if (DoubleArgumentType.getDouble(arguments, "fsplayernum") == 3) {
			String temp;
			temp = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.func_197088_a(arguments, "fsplayerset");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().func_145748_c_().getString();
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fsplayer3 = temp;
				capability.syncPlayerVariables(entity);
			});
		} else if (DoubleArgumentType.getDouble(arguments, "fsplayernum") == 4) {
			String temp;
			temp = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.func_197088_a(arguments, "fsplayerset");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().func_145748_c_().getString();
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fsplayer4 = temp;
				capability.syncPlayerVariables(entity);
			});
		} else if (DoubleArgumentType.getDouble(arguments, "fsplayernum") == 5) {
			String temp;
			temp = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.func_197088_a(arguments, "fsplayerset");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().func_145748_c_().getString();
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fsplayer5 = temp;
				capability.syncPlayerVariables(entity);
			});
		} else if (DoubleArgumentType.getDouble(arguments, "fsplayernum") == 6) {
			String temp;
			temp = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.func_197088_a(arguments, "fsplayerset");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().func_145748_c_().getString();
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fsplayer6 = temp;
				capability.syncPlayerVariables(entity);
			});
		} else if (DoubleArgumentType.getDouble(arguments, "fsplayernum") == 7) {
			String temp;
			temp = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.func_197088_a(arguments, "fsplayerset");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().func_145748_c_().getString();
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fsplayer7 = temp;
				capability.syncPlayerVariables(entity);
			});
		} else if (DoubleArgumentType.getDouble(arguments, "fsplayernum") == 8) {
			String temp;
			temp = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.func_197088_a(arguments, "fsplayerset");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().func_145748_c_().getString();
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fsplayer8 = temp;
				capability.syncPlayerVariables(entity);
			});
		} else if (DoubleArgumentType.getDouble(arguments, "fsplayernum") == 9) {
			String temp;
			temp = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.func_197088_a(arguments, "fsplayerset");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().func_145748_c_().getString();
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fsplayer9 = temp;
				capability.syncPlayerVariables(entity);
			});
		} else if (DoubleArgumentType.getDouble(arguments, "fsplayernum") == 10) {
			String temp;
			temp = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.func_197088_a(arguments, "fsplayerset");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().func_145748_c_().getString();
			entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fsplayer10 = temp;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
