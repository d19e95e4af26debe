/*
 * Element that adds the infobook item. initElements queues a supplier for an ItemCustom registered
 * as infobook in ETRItemGroup.tab. Forge fills the item field through mivotra:infobook, and sort
 * id 50 runs this element just before the coin.
 */
package mivotra.item;

import mivotra.MivotraModElements;
import mivotra.itemgroup.ETRItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@MivotraModElements.ModElement.Tag
public class InfobookItem extends MivotraModElements.ModElement {
	@ObjectHolder("mivotra:infobook")
	public static final Item item = null;
	public InfobookItem(MivotraModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new InfobookItem.ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ETRItemGroup.tab));
			setRegistryName("infobook");
		}
	}
}
