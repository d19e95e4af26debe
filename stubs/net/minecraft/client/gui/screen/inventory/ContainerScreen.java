// Stand-in for Minecraft's ContainerScreen and Screen: a draw prints each blit, button and string.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> {
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	protected int field_230708_k_, field_230709_l_, field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
	public final List<Button> buttons = new ArrayList<>();
	/**
	 * The container, inventory and title are ignored in this stub, unlike Minecraft, which keeps
	 * all three for the screen.
	 */
	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {}
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		field_230706_i_ = minecraft;
		field_230712_o_ = minecraft.field_71466_p;
		field_230708_k_ = width;
		field_230709_l_ = height;
		field_147003_i = (width - field_146999_f) / 2;
		field_147009_r = (height - field_147000_g) / 2;
	}
	protected <B extends Button> B func_230480_a_(B button) {
		buttons.add(button);
		return button;
	}
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		func_230450_a_(ms, partialTicks, mouseX, mouseY);
		for (int id = 0; id < buttons.size(); id++)
			System.out.println("button " + id + " \"" + buttons.get(id).label.getString() + "\" " + buttons.get(id).x + " " + buttons.get(id).y);
		func_230451_b_(ms, mouseX, mouseY);
	}
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		System.out.println("blit " + Minecraft.func_71410_x().func_110434_K().bound + " " + x + " " + y + " " + width + " " + height);
	}
	public void func_230446_a_(MatrixStack ms) {}
	/**
	 * Returns false for every key here, whereas Minecraft's screen closes on the escape or
	 * inventory key.
	 */
	public boolean func_231046_a_(int key, int scanCode, int modifiers) { return false; }
	public void func_231023_e_() {}
	public void func_231164_f_() {}
	protected abstract void func_230450_a_(MatrixStack ms, float partialTicks, int x, int y);
	protected void func_230451_b_(MatrixStack ms, int x, int y) {}
	protected void func_230459_a_(MatrixStack ms, int x, int y) {}
}
