// Stand-in.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;
	/**
	 * Throws on a missing file, whereas Minecraft substitutes a missing texture.
	 */
	public void func_110577_a(ResourceLocation resource) {
		if (TextureManager.class.getClassLoader().getResource("assets/" + resource.namespace + "/" + resource.path) == null)
			throw new IllegalStateException("Missing texture " + resource);
		bound = resource;
	}
}
