// Stand-in launcher: plays the game (mod loader, server, and the client of the first player to join), one typed line at a time.
package host;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.command.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.*;

import sun.misc.Unsafe;

public class Host {
	public final MinecraftServer server = new MinecraftServer();
	public final ServerWorld world = new ServerWorld(server);
	public final Minecraft minecraft = new Minecraft();
	public final ForgeRegistry<Item> items = new ForgeRegistry<>();
	private final Commands commands = new Commands();
	private final Path playerdata;
	public Host(Path worldFolder) throws Exception {
		playerdata = worldFolder.resolve("playerdata");
		MinecraftForge.EVENT_BUS = new EventBus();
		FMLJavaModLoadingContext.modEventBus = new EventBus();
		ModFileScanData scan = new ModFileScanData(Paths.get(Host.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent());
		Class<?> modClass = null;
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (data.getAnnotationType().getClassName().equals(Mod.class.getName()))
				modClass = Class.forName(data.getClassType().getClassName());
			if (data.getAnnotationType().getClassName().equals(Mod.EventBusSubscriber.class.getName()))
				MinecraftForge.EVENT_BUS.register(Class.forName(data.getClassType().getClassName()));
		}
		new ModList(modClass.getAnnotation(Mod.class).value(), scan);
		modClass.getConstructor().newInstance();
		FMLJavaModLoadingContext.modEventBus.post(new RegistryEvent.Register<>(Item.class, items));
		FMLJavaModLoadingContext.modEventBus.post(new RegistryEvent.Register<>(ContainerType.class, new ForgeRegistry<ContainerType<?>>()));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (Field field : scan.fieldsWith(ObjectHolder.class))
			unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), items.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
		FMLJavaModLoadingContext.modEventBus.post(new FMLCommonSetupEvent());
		FMLJavaModLoadingContext.modEventBus.post(new FMLClientSetupEvent());
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.func_197054_a()));
		for (Item item : items.getValues())
			System.out.println("registered " + item.getRegistryName() + " in tab " + item.func_77640_w().func_200300_c());
	}
	public static void main(String[] args) throws Exception {
		new Host(Paths.get(args.length > 0 ? args[0] : "world")).run(new BufferedReader(new InputStreamReader(System.in)));
	}
	public void run(BufferedReader input) throws IOException {
		for (String line; (line = input.readLine()) != null;) {
			String verb = line.trim().split(" ")[0], rest = line.trim().substring(verb.length()).trim();
			try {
				if (verb.startsWith("/"))
					commands.func_197059_a(new CommandSource(minecraft.field_71439_g.server, world), line.trim().substring(1));
				else if (verb.equals("console"))
					commands.func_197059_a(new CommandSource(null, world), rest);
				else if (verb.equals("join"))
					join(rest);
				else if (verb.equals("press"))
					minecraft.field_71462_r.buttons.get(Integer.parseInt(rest)).func_230930_b_();
				else if (verb.equals("key"))
					minecraft.field_71462_r.func_231046_a_(Integer.parseInt(rest), 0, 0);
				else if (verb.equals("draw"))
					minecraft.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
				else if (verb.equals("drink"))
					drink(items.getValue(new ResourceLocation(rest)));
				else if (verb.equals("save"))
					save();
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
			for (Runnable message; (message = SimpleChannel.PENDING.poll()) != null;)
				message.run();
		}
	}
	private void join(String name) throws IOException {
		ServerPlayerEntity player = new ServerPlayerEntity(world, name);
		if (Files.exists(playerdata.resolve(name)))
			load(player, CompoundNBT.parse(new String(Files.readAllBytes(playerdata.resolve(name)))));
		server.func_184103_al().func_181057_v().add(player);
		if (minecraft.field_71439_g == null)
			minecraft.field_71439_g = new ClientPlayerEntity(new World(true, null), player);
		System.out.println(name + " joined the game");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}
	private void drink(Item item) {
		ItemStack stack = new ItemStack(item);
		stack.func_190920_e(item.func_77639_j());
		System.out.println(item.func_77661_b(stack) + ", " + item.func_77626_a(stack) + " ticks, sound " + item.func_225519_S__().name);
		System.out.println(item.func_77654_b(stack, world, minecraft.field_71439_g.server).func_190916_E() + " left");
	}
	private void save() throws IOException {
		Files.createDirectories(playerdata);
		for (ServerPlayerEntity player : server.func_184103_al().func_181057_v()) {
			CompoundNBT caps = player.serializeCaps(), inventory = new CompoundNBT();
			for (ItemStack stack : player.field_71071_by.field_70462_a)
				inventory.entries.put(stack.func_77973_b().getRegistryName() + "#" + player.field_71071_by.field_70462_a.indexOf(stack), "" + stack.func_190916_E());
			caps.func_218657_a("inventory", inventory);
			// Writes readable text under the player's name, whereas Minecraft writes compressed
			// NBT to playerdata files named by UUID.
			Files.write(playerdata.resolve(player.func_145748_c_().getString()), caps.toString().getBytes());
		}
	}
	private void load(ServerPlayerEntity player, CompoundNBT caps) {
		player.deserializeCaps(caps);
		caps.func_74775_l("inventory").entries.forEach((slot, count) -> {
			ItemStack stack = new ItemStack(items.getValue(new ResourceLocation(slot.split("#")[0])));
			stack.func_190920_e(Integer.parseInt((String) count));
			player.field_71071_by.func_70441_a(stack);
		});
	}
}
