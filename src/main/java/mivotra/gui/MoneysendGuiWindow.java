/*
 * Client-side screen for a money-sending container. It copies the container's position and player,
 * then paints a 176 by 166 background with icon overlays on top. It prints the player's Money,
 * sending_player_name and sending_money from the player-variables capability, and adds nine
 * buttons. Each button sends ButtonPressedMessage with its index and the container's x, y and z to
 * the server, then calls MoneysendGui.handleButtonAction with the same values on the client.
 * func_231158_b_ calls func_197967_a(true) on field_195559_v and func_231164_f_ sets it back to
 * false, so the two calls stay paired.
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
public class MoneysendGuiWindow extends ContainerScreen<MoneysendGui.GuiContainerMod> {
	private World world;
	/**
	 * The block position comes from the container and, in the code shown, is only forwarded
	 * unchanged in the button messages.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = MoneysendGui.guistate;

	public MoneysendGuiWindow(MoneysendGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes feed the centring in func_230450_a_ and are also passed as the size
		// arguments of the background draw.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/moneysend.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the background. With field_230708_k_ at 400, left is (400 - 176) / 2 = 112.
		// Integer division drops the odd half, so 401 also gives 112.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// The overlays are placed from field_147003_i and field_147009_r, not from left and top,
		// and a new ResourceLocation is built on every call.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/newmoneysendgui.png"));
		func_238463_a_(ms, this.field_147003_i, this.field_147009_r - 1, 0, 0, 176, 166, 176, 166);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/moneysendcuzdan.png"));
		func_238463_a_(ms, this.field_147003_i + 9, this.field_147009_r + 144, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/moneysendcuzdan.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 43, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/job.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 25, 0, 0, 17, 17, 17, 17);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/coin.png"));
		func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 10, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: func_71053_j is called on field_71439_g and true is
		// returned, so the superclass never sees it. All other keys fall through.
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
		// Each line looks up the capability again and falls back to a new default PlayerVariables
		// when it is absent. The (int) cast truncates toward zero, so a Money of 12.9 prints as
		// "12$".
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Money + "$", 21, 13, -1);
		// This value is concatenated as is, with no cast and no "$" suffix.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).sending_player_name, 45, 30, -1);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).sending_money + "$", 21, 47, -1);
		// The three amount labels sit just left of the -/+ button pairs added at y offset 58: x
		// 26/32, 55/61 and 91/97.
		this.field_230712_o_.func_238421_b_(ms, "1$", 16, 63, -1);
		this.field_230712_o_.func_238421_b_(ms, "10$", 40, 63, -1);
		this.field_230712_o_.func_238421_b_(ms, "100$", 69, 63, -1);
		this.field_230712_o_.func_238421_b_(ms, "\u0130f there is no Player name you ", 3, 81, -65536);
		this.field_230712_o_.func_238421_b_(ms, "need to set /fs command", 3, 92, -65536);
		this.field_230712_o_.func_238421_b_(ms, "\u0130f you confirm to transfer", 26, 143, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Click This Button", 26, 151, -16751104);
		this.field_230712_o_.func_238421_b_(ms, "Fast Send System", 2, 1, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0 is the narrow button beside the confirmation text at y 143 and 151. The server
		// message goes first, then the local call with identical arguments.
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 142, 5, 20, new StringTextComponent(" "), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(0, x, y, z));
			MoneysendGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Index 1 (">") sits just right of index 2 ("<") on the row at y offset 25, beside the
		// name text drawn at y 30.
		this.func_230480_a_(new Button(this.field_147003_i + 33, this.field_147009_r + 25, 12, 20, new StringTextComponent(">"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(1, x, y, z));
			MoneysendGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 24, this.field_147009_r + 25, 11, 20, new StringTextComponent("<"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(2, x, y, z));
			MoneysendGui.handleButtonAction(entity, 2, x, y, z);
		}));
		// The first pair puts "+" at index 3 and "-" at index 4, while the pairs 5-6 and 7-8 put
		// "-" first. The handlers receive only the index, never the label.
		this.func_230480_a_(new Button(this.field_147003_i + 32, this.field_147009_r + 58, 7, 20, new StringTextComponent("+"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(3, x, y, z));
			MoneysendGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 26, this.field_147009_r + 58, 7, 20, new StringTextComponent("-"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(4, x, y, z));
			MoneysendGui.handleButtonAction(entity, 4, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 55, this.field_147009_r + 58, 7, 20, new StringTextComponent("-"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(5, x, y, z));
			MoneysendGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 61, this.field_147009_r + 58, 7, 20, new StringTextComponent("+"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(6, x, y, z));
			MoneysendGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 91, this.field_147009_r + 58, 7, 20, new StringTextComponent("-"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(7, x, y, z));
			MoneysendGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 97, this.field_147009_r + 58, 7, 20, new StringTextComponent("+"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(8, x, y, z));
			MoneysendGui.handleButtonAction(entity, 8, x, y, z);
		}));
	}
}
