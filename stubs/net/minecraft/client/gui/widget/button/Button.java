// Stand-in.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.text.ITextComponent;

public class Button {
	public final int x, y;
	public final ITextComponent label;
	private final IPressable onPress;
	/**
	 * Width and height are ignored, unlike Minecraft's Button.
	 */
	public Button(int x, int y, int width, int height, ITextComponent title, IPressable pressedAction) {
		this.x = x;
		this.y = y;
		this.label = title;
		this.onPress = pressedAction;
	}
	public void func_230930_b_() { onPress.onPress(this); }
	public interface IPressable {
		void onPress(Button button);
	}
}
