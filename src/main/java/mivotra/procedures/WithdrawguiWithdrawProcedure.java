/*
 * Pays the pending withdraw amount out as coin items. On the server and for a player only, when
 * the amount is positive and within Money, it deducts the amount, adds that many coins to the
 * inventory, and syncs the capability.
 */
package mivotra.procedures;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;
import mivotra.item.CoinItem;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class WithdrawguiWithdrawProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				MivotraMod.LOGGER.warn("Failed to load dependency world for procedure WithdrawguiWithdraw!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				MivotraMod.LOGGER.warn("Failed to load dependency entity for procedure WithdrawguiWithdraw!");
			return;
		}
		World world = (World) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Only the server pays out; the client's copy follows by the sync.
		if (world.field_72995_K || !(entity instanceof PlayerEntity))
			return;
		entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Equal amounts pass, so withdrawing 150 out of 150 leaves 0 Money.
			if (capability.draw_money > 0 && capability.Money >= capability.draw_money) {
				capability.Money = capability.Money - capability.draw_money;
				ItemStack coins = new ItemStack(CoinItem.item);
				// The stack count is draw_money truncated toward zero, so 19.0 gives 19 coins.
				coins.func_190920_e((int) capability.draw_money);
				((PlayerEntity) entity).field_71071_by.func_70441_a(coins);
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
