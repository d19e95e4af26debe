// Stand-in.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78038_k = new ItemGroup("brewing");
	private final String label;
	public ItemGroup(String label) { this.label = label; }
	public String func_200300_c() { return label; }
	/**
	 * Null here; Minecraft returns the group's icon stack.
	 */
	public ItemStack func_78016_d() { return null; }
	public boolean hasSearchBar() { return false; }
	public ItemGroup func_78025_a(String texture) { return this; }
}
