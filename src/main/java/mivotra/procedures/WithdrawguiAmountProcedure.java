/*
 * Handles one step of the withdraw amount: it takes an entity and a signed step from the
 * dependency map, changes draw_money in that entity's capability, and syncs only when the value
 * changes.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class WithdrawguiAmountProcedure {

	/**
	 * Adds step to the amount to withdraw, unless that would take it below 0.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure WithdrawguiAmount!");
			return;
		}
		if (dependencies.get("step") == null) {
			if (!dependencies.containsKey("step"))
				MivotraMod.LOGGER.warn("Failed to load dependency step for procedure WithdrawguiAmount!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double step = (double) dependencies.get("step");
		entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Example: with 3 pending, a step of -5 is refused and nothing is synced, while a step
			// of -3 leaves exactly 0.
			if (capability.draw_money + step >= 0) {
				capability.draw_money = capability.draw_money + step;
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
