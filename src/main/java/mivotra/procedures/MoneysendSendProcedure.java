/*
 * Sends the pending amount from the sender's Money to the online player whose display name equals
 * sending_player_name. It runs only on the server, needs a positive amount within the balance, and
 * syncs both players.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

public class MoneysendSendProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure MoneysendSend!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure MoneysendSend!");
			return;
		}
		World world = (World) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Only the server moves money; the client's copy follows by the sync.
		if (world.field_72995_K)
			return;
		// Without the capability, the sender is a fresh PlayerVariables that is not stored on the
		// entity, so nothing recorded on it is kept.
		MivotraModVariables.PlayerVariables sender = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables());
		double amount = sender.sending_money;
		// An amount equal to the balance passes, e.g. sending 210 out of 210 leaves 0.
		if (amount <= 0 || sender.Money < amount)
			return;
		for (ServerPlayerEntity receiver : world.func_73046_m().func_184103_al().func_181057_v()) {
			// The first name match is paid and the loop ends; with no online match nothing is
			// deducted and sending_money stays as it was.
			if (receiver.func_145748_c_().getString().equals(sender.sending_player_name)) {
				sender.Money = sender.Money - amount;
				sender.syncPlayerVariables(entity);
				receiver.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = capability.Money + amount;
					capability.syncPlayerVariables(receiver);
				});
				return;
			}
		}
	}
}
