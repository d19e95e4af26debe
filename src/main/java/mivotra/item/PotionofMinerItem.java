/*
 * Registers potionof_miner, a drinkable item that runs PotionofMinerRightclickedProcedure once its
 * use finishes. initElements adds a supplier that builds ItemCustom, and Forge fills the item
 * field by registry name after registration. ItemCustom is food-backed, has epic rarity and the
 * drinking use action. When use finishes, the superclass completes first and world and entity are
 * then passed to the procedure.
 */
package mivotra.item;

import mivotra.MivotraModElements;
import mivotra.procedures.PotionofMinerRightclickedProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@MivotraModElements.ModElement.Tag
public class PotionofMinerItem extends MivotraModElements.ModElement {
	/**
	 * Null until Forge injects the registered item; the id after the colon must equal the name
	 * passed to setRegistryName in ItemCustom.
	 */
	@ObjectHolder("mivotra:potionof_miner")
	public static final Item item = null;
	public PotionofMinerItem(MivotraModElements instance) {
		super(instance, 46);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PotionofMinerItem.ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78038_k).func_200917_a(3).func_208103_a(Rarity.EPIC)
					.func_221540_a((new Food.Builder()).func_221456_a(0).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("potionof_miner");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Use lasts 30 ticks before the finish method runs.
			return 30;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState state) {
			return 1F;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			// The procedure receives its inputs only through this HashMap, under the keys world
			// and entity; the stack returned is always the superclass result.
			PotionofMinerRightclickedProcedure.executeProcedure(
					Stream.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)
			);
			return retval;
		}
	}
}
