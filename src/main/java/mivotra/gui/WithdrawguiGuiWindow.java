/*
 * Client-only container screen for withdrawing money: it draws a 170 by 97 panel with a coin icon,
 * prints the player's Money and draw_money values, and adds seven buttons. Each button sends a
 * ButtonPressedMessage with its index (0 to 6) and the container's x, y, z to the server through
 * MivotraMod.PACKET_HANDLER. It then calls WithdrawguiGui.handleButtonAction on the client with
 * the same arguments. Position and player are copied from the container in the constructor and
 * shared by the text drawing and every button callback. Key repeat is switched on when the buttons
 * are created and off again when the screen closes.
 */
package mivotra.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WithdrawguiGuiWindow extends ContainerScreen<WithdrawguiGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position taken from the container and forwarded unchanged in every message and handler
	 * call.
	 */
	private int x, y, z;
	/**
	 * Player whose capability supplies both displayed amounts, and who is passed to
	 * handleButtonAction.
	 */
	private PlayerEntity entity;
	private static final HashMap guistate = WithdrawguiGui.guistate;

	public WithdrawguiGuiWindow(WithdrawguiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; the centring of the background and its full-size texture draw both depend on
		// these two values.
		this.field_146999_f = 170;
		this.field_147000_g = 97;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/withdrawgui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so the textures keep their own colours.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the 170 wide panel. With a width of 427, left = (427 - 170) / 2 = 128, and integer
		// division drops the half pixel.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		// A second 170 by 97 image is drawn at the stored left and top offsets rather than at the
		// values just computed.
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("mivotra:textures/screens/witdrawgui.png"));
		this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, 170, 97, 170, 97);
		// The 16 by 16 coin icon sits at offset 145, 76 in the panel, just left of button 0 at
		// 157, 74.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/coin.png"));
		this.func_238463_a_(ms, this.field_147003_i + 145, this.field_147009_r + 76, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the screen through the player and reports the key as handled; any
		// other key goes to the superclass.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Positions here are relative to the panel, and colour -1 is 0xFFFFFFFF. If the player
		// lacks the capability, orElse gives a fresh PlayerVariables, so the label shows that
		// object's default instead of failing. The (int) cast drops any fraction, so 12.75 shows
		// as Your Money:12$.
		this.field_230712_o_.func_238421_b_(ms,
				"Your Money:" + (int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables())).Money + "$",
				2, 14, -1);
		this.field_230712_o_.func_238421_b_(ms, "Withdraw Money", 3, 4, -1);
		// Same fallback and truncation for draw_money; both amounts are read again each time the
		// text is drawn.
		this.field_230712_o_.func_238421_b_(ms, "Draw_Amount:" + (int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables())).draw_money + "$",2,25,-1);
		// Labels sit to the left of the three -/+ pairs at x 33/39, 65/71 and 105/111.
		this.field_230712_o_.func_238421_b_(ms, "1$", 22, 40, -1);
		this.field_230712_o_.func_238421_b_(ms, "10$", 49, 40, -1);
		this.field_230712_o_.func_238421_b_(ms, "100$", 83, 40, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key repeat enabled in the setup method below.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Buttons are placed from the stored left and top offsets, so they move with the panel.
		// Each callback sends the press to the server before running the same handler on the
		// client. Index 0 is the narrow 5 pixel button beside the coin.
		this.func_230480_a_(new Button(this.field_147003_i + 157, this.field_147009_r + 74, 5, 20,
				new StringTextComponent(" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(0, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 0, x, y, z);
				}));

		// Indices 1 to 6 form three pairs beside the 1$, 10$ and 100$ labels: odd indices are
		// minus and even indices plus.
		this.func_230480_a_(new Button(this.field_147003_i + 33, this.field_147009_r + 36, 7, 20,
				new StringTextComponent("-"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(1, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 39, this.field_147009_r + 36, 7, 20,
				new StringTextComponent("+"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(2, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 65, this.field_147009_r + 36, 7, 20,
				new StringTextComponent("-"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(3, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 71, this.field_147009_r + 36, 7, 20,
				new StringTextComponent("+"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(4, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 105, this.field_147009_r + 36, 7, 20,
				new StringTextComponent("-"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(5, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 5, x, y, z);

				}));
		this.func_230480_a_(new Button(this.field_147003_i + 111, this.field_147009_r + 36, 8, 20,
				new StringTextComponent("+"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(6, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 6, x, y, z);
				}));
	}
}
