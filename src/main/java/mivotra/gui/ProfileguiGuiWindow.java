/*
 * Client-side profile screen for a container. It paints a 212 by 200 background and a 210 by 200
 * overlay, then draws 200 by 50 banners and 10 by 10 status icons, chosen each frame by ten
 * boolean procedures. Text shows the player's Profilebackground from the capability, plus two
 * settings labels that line up with the status icons. Three blank-labelled buttons each send
 * ButtonPressedMessage with their index and the container's x, y and z to the server, then call
 * ProfileguiGui.handleButtonAction locally. func_197967_a is set true in func_231158_b_ and false
 * in func_231164_f_.
 */
package mivotra.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;
import mivotra.procedures.IfbookprofileastronomyProcedure;
import mivotra.procedures.IfbookprofileboockyProcedure;
import mivotra.procedures.IfbookprofilebookProcedure;
import mivotra.procedures.IfbookprofilecreeperProcedure;
import mivotra.procedures.IfbookprofiledefultProcedure;
import mivotra.procedures.IfbookprofileendermanProcedure;
import mivotra.procedures.IfseepeopleprofileoffProcedure;
import mivotra.procedures.IfshowoffProcedure;
import mivotra.procedures.IfshowonProcedure;
import mivotra.procedures.IfshowseeonProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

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
public class ProfileguiGuiWindow extends ContainerScreen<ProfileguiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private static final HashMap guistate = ProfileguiGui.guistate;

	public ProfileguiGuiWindow(ProfileguiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes feed the centring in func_230450_a_ and the size arguments of the background
		// draw.
		this.field_146999_f = 212;
		this.field_147000_g = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/profilegui.png");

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
		// For example, field_230708_k_ at 400 gives left (400 - 212) / 2 = 94, and field_230709_l_
		// at 300 gives top (300 - 200) / 2 = 50.
		int left = (this.field_230708_k_ - this.field_146999_f) / 2;
		int top = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/newjobskilltree.png"));
		// This overlay is 210 wide, 2 less than the background, and is drawn 2 pixels above
		// field_147009_r.
		func_238463_a_(ms, this.field_147003_i, this.field_147009_r - 2, 0, 0, 210, 200, 210, 200);

		// The Stream collects one SimpleEntry into a new HashMap, so every check allocates its own
		// single-entry map keyed "entity" on every frame.
		if (IfbookprofiledefultProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/playerscrren.png"));
			func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 24, 0, 0, 200, 50, 200, 50);
		}
		// Only this banner uses y offset 23; the others use 24.
		if (IfbookprofilebookProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/playerscreen4.png"));
			func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 23, 0, 0, 200, 50, 200, 50);
		}
		if (IfbookprofileastronomyProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/playerscreen5.png"));
			func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 24, 0, 0, 200, 50, 200, 50);
		}
		if (IfbookprofileendermanProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/playerscreen2.png"));
			func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 24, 0, 0, 200, 50, 200, 50);
		}
		if (IfbookprofilecreeperProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/playerscreen3.png"));
			func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 24, 0, 0, 200, 50, 200, 50);
		}
		// Icons for the first setting sit at y offset 87, on the same row as "-Show My Profile
		// Everyone". IfshowonProcedure is checked after this one, so if both return true the
		// showvtrue image covers showfalse.
		if (IfshowoffProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/showfalse.png"));
			func_238463_a_(ms, this.field_147003_i + 186, this.field_147009_r + 87, 0, 0, 10, 10, 10, 10);
		}
		if (IfshowonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/showvtrue.png"));
			func_238463_a_(ms, this.field_147003_i + 186, this.field_147009_r + 87, 0, 0, 10, 10, 10, 10);
		}
		// No check stops the later ones, and this banner is drawn after the other banner checks.
		// If this and an earlier check both return true, the blocky image ends up on top at the
		// +6, +24 spot.
		if (IfbookprofileboockyProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/blocky.png"));
			func_238463_a_(ms, this.field_147003_i + 6, this.field_147009_r + 24, 0, 0, 200, 50, 200, 50);
		}
		// The second setting follows the same pattern at y offset 105, with IfshowseeonProcedure
		// checked last.
		if (IfseepeopleprofileoffProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/showfalse.png"));
			func_238463_a_(ms, this.field_147003_i + 186, this.field_147009_r + 105, 0, 0, 10, 10, 10, 10);
		}
		if (IfshowseeonProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/showvtrue.png"));
			func_238463_a_(ms, this.field_147003_i + 186, this.field_147009_r + 105, 0, 0, 10, 10, 10, 10);
		}

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here and returns true without reaching the superclass; all
		// other keys fall through.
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
		this.field_230712_o_.func_238421_b_(ms, "Your profile Background is now set", 6, 6, -1);
		// Concatenating with an empty string turns any value type into text. A missing capability
		// shows the value from a new default PlayerVariables instead.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables())).Profilebackground, 6, 15, -1);
		this.field_230712_o_.func_238421_b_(ms, "-Show My Profile Everyone", 6, 87, -1);
		this.field_230712_o_.func_238421_b_(ms, "Status:", 150, 87, -1);
		this.field_230712_o_.func_238421_b_(ms, "-See People Profiles", 6, 105, -1);
		this.field_230712_o_.func_238421_b_(ms, "Status:", 150, 105, -1);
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
		// Index 0 sits at x offset 199, y 54, inside the vertical span of the banners drawn from y
		// 24 to 74.
		this.func_230480_a_(new Button(this.field_147003_i + 199, this.field_147009_r + 54, 7, 20, new StringTextComponent(" "), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new ProfileguiGui.ButtonPressedMessage(0, x, y, z));
			ProfileguiGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Indices 1 and 2 sit at y 83 and 102, beside the status icons at 87 and 105. All three
		// buttons have a blank label, so only their position tells them apart.
		this.func_230480_a_(new Button(this.field_147003_i + 199, this.field_147009_r + 83, 4, 20, new StringTextComponent(" "), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new ProfileguiGui.ButtonPressedMessage(1, x, y, z));
			ProfileguiGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 199, this.field_147009_r + 102, 4, 20, new StringTextComponent(" "), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new ProfileguiGui.ButtonPressedMessage(2, x, y, z));
			ProfileguiGui.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
