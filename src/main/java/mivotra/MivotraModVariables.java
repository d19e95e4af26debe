/*
 * Keeps a set of per-player values as a Forge capability, saves them to NBT and mirrors them to
 * the owning client. Each player entity gets a provider when capabilities are attached. The
 * storage converts the public fields of PlayerVariables to and from a compound tag by reflection,
 * and it also builds the tag carried by the sync message. A sync is sent at login and whenever
 * syncPlayerVariables is called, and the client handler reads the tag into its own player's copy.
 */
package mivotra;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class MivotraModVariables {
	public MivotraModVariables(MivotraModElements elements) {
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Forge injects this only after MivotraMod registers the capability in common setup. Code that
	 * reads it earlier sees null.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities get the provider. Lookups on other entities find no capability, and
		// the procedures then fall back to default values.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("mivotra", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// ifPresent skips a player that has no attached capability, and then nothing is sent.
		event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.syncPlayerVariables(event.getPlayer()));
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		private final PlayerVariables variables = new PlayerVariables();
		/**
		 * The same LazyOptional is returned for every query, so all callers share one
		 * PlayerVariables object per player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> variables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability, including a null one, yields an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.writeNBT(variables, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.readNBT(variables, null, nbt);
		}
	}

	static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			try {
				// Each public field is stored under its own name. A field whose type is not double
				// or boolean goes to the String branch, so a new field of any other type would
				// fail the cast.
				for (Field field : PlayerVariables.class.getFields()) {
					if (field.getType() == double.class)
						nbt.func_74780_a(field.getName(), field.getDouble(instance));
					else if (field.getType() == boolean.class)
						nbt.func_74757_a(field.getName(), field.getBoolean(instance));
					else
						nbt.func_74778_a(field.getName(), (String) field.get(instance));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast expects the compound tag that writeNBT produces. Each field is looked up
			// under its own name, with the same three type branches as writeNBT.
			CompoundNBT nbt = (CompoundNBT) inbt;
			try {
				for (Field field : PlayerVariables.class.getFields()) {
					if (field.getType() == double.class)
						field.setDouble(instance, nbt.func_74769_h(field.getName()));
					else if (field.getType() == boolean.class)
						field.setBoolean(instance, nbt.func_74767_n(field.getName()));
					else
						field.set(instance, nbt.func_74779_i(field.getName()));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * Field names double as NBT keys. Renaming a field means a tag saved under the old name no
	 * longer fills it.
	 */
	public static class PlayerVariables {
		public double Money = 0;
		public String sending_player_name = "";
		public double sending_money = 0;
		public double draw_money = 0;
		/**
		 * The default Default is what IfbookprofiledefultProcedure matches, so a new player counts
		 * as having that background.
		 */
		public String Profilebackground = "Default";
		public String fsplayer1 = "";
		public String fsplayer2 = "";
		public String fsplayer3 = "";
		public String fsplayer4 = "";
		public String fsplayer5 = "";
		public String fsplayer6 = "";
		public String fsplayer7 = "";
		public String fsplayer8 = "";
		public String fsplayer9 = "";
		public String fsplayer10 = "";
		public boolean show_profile = false;
		public boolean see_people_profile = false;
		public String job = "";

		public void syncPlayerVariables(Entity entity) {
			// Only a server-side player is messaged. On the client the call does nothing.
			if (entity instanceof ServerPlayerEntity)
				MivotraMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity),
						new PlayerVariablesSyncMessage(PLAYER_VARIABLES_CAPABILITY.writeNBT(this, null)));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final INBT data;

		public PlayerVariablesSyncMessage(INBT data) {
			this.data = data;
		}

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			// This reads back the single compound tag that buffer writes.
			this.data = buffer.func_150793_b();
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The cast holds for messages built from writeNBT, which always returns a CompoundNBT.
			buffer.func_150786_a((CompoundNBT) message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork defers the read to the game's main thread instead of the network thread,
			// and the client player is looked up there.
			context.enqueueWork(() -> Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> PLAYER_VARIABLES_CAPABILITY.readNBT(variables, null, message.data)));
			context.setPacketHandled(true);
		}
	}
}
