/*
 * Replaces whatever job the entity's player-variables capability holds with "Farmer" and syncs it;
 * an entity without the capability is left unchanged.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PotionoffarmerproProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns without a warning; only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure Potionoffarmerpro!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.job = "Farmer";
			capability.syncPlayerVariables(entity);
		});
	}
}
