// Stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		// Prints the call instead of drawing the text, and always returns 0.
		System.out.println("text \"" + text + "\" " + (int) x + " " + (int) y + " " + color);
		return 0;
	}
}
