// Stand-in.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	public final List<ItemStack> field_70462_a = new ArrayList<>();
	public PlayerInventory(PlayerEntity player) { this.field_70458_d = player; }
	public boolean func_70441_a(ItemStack stack) {
		int limit = stack.func_77973_b().func_77639_j();
		for (ItemStack slot : field_70462_a) {
			// Stacks merge on item alone here; Minecraft also requires matching tags.
			int moved = slot.func_77973_b() == stack.func_77973_b() ? Math.min(stack.func_190916_E(), limit - slot.func_190916_E()) : 0;
			slot.func_190920_e(slot.func_190916_E() + moved);
			stack.func_190918_g(moved);
		}
		while (stack.func_190916_E() > 0 && field_70462_a.size() < 36) {
			ItemStack slot = new ItemStack(stack.func_77973_b());
			slot.func_190920_e(Math.min(stack.func_190916_E(), limit));
			stack.func_190918_g(slot.func_190916_E());
			field_70462_a.add(slot);
		}
		return stack.func_190916_E() == 0;
	}
}
