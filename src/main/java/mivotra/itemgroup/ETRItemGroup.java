/*
 * Registers a creative-menu item group through the mod element system: initElements builds the
 * group, stores it in a static field, and gives it an InfobookItem icon and a search bar.
 */
package mivotra.itemgroup;

import mivotra.MivotraModElements;
import mivotra.item.InfobookItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@MivotraModElements.ModElement.Tag
public class ETRItemGroup extends MivotraModElements.ModElement {
	/**
	 * Null until initElements assigns it.
	 */
	public static ItemGroup tab;
	public ETRItemGroup(MivotraModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabetr") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(InfobookItem.item);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
