/*
 * Cycles the profile background name in the entity's capability to the next of six fixed names and
 * syncs it.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;

public class ProfileguiNextBackgroundProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure ProfileguiNextBackground!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			List<String> backgrounds = Arrays.asList("Default", "Book", "Astronomy", "Enderman", "Creeper", "Blocky");
			// An unknown name has index -1 and so becomes "Default"; from "Blocky", index 5, (5 +
			// 1) % 6 wraps back to "Default" as well.
			capability.Profilebackground = backgrounds.get((backgrounds.indexOf(capability.Profilebackground) + 1) % backgrounds.size());
			capability.syncPlayerVariables(entity);
		});
	}
}
