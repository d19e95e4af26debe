/*
 * Copies the entity's first stored slot name, fsplayer1, into sending_player_name and resets
 * sending_money to 0, syncing the player-variables capability after each write.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class MoneysendThisGUIIsOpenedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure MoneysendThisGUIIsOpened!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String temp;
		// When the capability is absent, the value comes from a fresh default PlayerVariables, but
		// the ifPresent writes below then do nothing.
		temp = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables()).fsplayer1;
		entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sending_player_name = temp;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.sending_money = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
