/*
 * Element that adds the coin item. initElements queues a supplier that builds an ItemCustom
 * registered as coin in ETRItemGroup.tab. Forge later fills the item field through the
 * mivotra:coin holder. Sort id 51 puts this element last.
 */
package mivotra.item;

import mivotra.MivotraModElements;
import mivotra.itemgroup.ETRItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@MivotraModElements.ModElement.Tag
public class CoinItem extends MivotraModElements.ModElement {
	@ObjectHolder("mivotra:coin")
	public static final Item item = null;
	public CoinItem(MivotraModElements instance) {
		super(instance, 51);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new CoinItem.ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ETRItemGroup.tab).func_200917_a(64));
			setRegistryName("coin");
		}
	}
}
