/*
 * Moves the send target through the ten fast-send name slots by a signed step, reading and writing
 * sending_player_name in the entity's capability, and syncs when the current name is found.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;

public class MoneysendSlotProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure MoneysendSlot!");
			return;
		}
		if (dependencies.get("step") == null) {
			if (!dependencies.containsKey("step"))
				MivotraMod.LOGGER.warn("Failed to load dependency step for procedure MoneysendSlot!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double step = (double) dependencies.get("step");
		entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			List<String> slots = Arrays.asList(capability.fsplayer1, capability.fsplayer2, capability.fsplayer3, capability.fsplayer4,
					capability.fsplayer5, capability.fsplayer6, capability.fsplayer7, capability.fsplayer8, capability.fsplayer9, capability.fsplayer10);
			// A name found in no slot gives -1, so nothing changes.
			int slot = slots.indexOf(capability.sending_player_name);
			if (slot >= 0) {
				// The step is truncated toward zero and the index is then clamped to 0..9: from
				// index 1, -3 gives 0; from 8, +5 gives 9; 2.9 moves two slots.
				capability.sending_player_name = slots.get(Math.max(0, Math.min(slots.size() - 1, slot + (int) step)));
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
