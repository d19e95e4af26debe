/*
 * Entry point for the mod with id mivotra. The constructor builds the element registry, which
 * finds and initialises the tagged elements, and then hooks this instance onto the mod event bus.
 * Forge then calls the subscribed handlers during loading. Common setup registers the
 * player-variables capability, client setup lets each element register its screens, and the two
 * registry events hand over the items and container types the elements collected while the
 * constructor ran.
 */
package mivotra;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.function.Supplier;

import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("mivotra")
public class MivotraMod {
	public static final Logger LOGGER = LogManager.getLogger(MivotraMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Every message the elements register travels on this one channel. Both version predicates
	 * compare against PROTOCOL_VERSION, so a peer that announces any other string is rejected.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("mivotra", "mivotra"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public MivotraModElements elements;

	public MivotraMod() {
		elements = new MivotraModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Until this registration runs, MivotraModVariables.PLAYER_VARIABLES_CAPABILITY stays
		// null.
		CapabilityManager.INSTANCE.register(MivotraModVariables.PlayerVariables.class, new MivotraModVariables.PlayerVariablesStorage(),
				MivotraModVariables.PlayerVariables::new);
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is invoked only here, so the Item objects are built when the registry asks
		// for them.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		event.getRegistry().registerAll(elements.containers.toArray(new ContainerType<?>[0]));
	}
}
