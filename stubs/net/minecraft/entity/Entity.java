// Stand-in.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.util.text.*;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public World field_70170_p;
	private final String name;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	public Entity(World world, String name) {
		this.field_70170_p = world;
		this.name = name;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}
	public ITextComponent func_145748_c_() { return new StringTextComponent(name); }
	/**
	 * Always SOUTH here; Minecraft derives the facing from the entity's rotation.
	 */
	public Direction func_174811_aO() { return Direction.SOUTH; }
	/**
	 * Position is fixed at 0, 64, 0 in this stub, unlike Minecraft's live coordinates.
	 */
	public double func_226277_ct_() { return 0; }
	public double func_226278_cu_() { return 64; }
	public double func_226281_cx_() { return 0; }
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values())
			if (provider.getCapability(cap, side).isPresent())
				return provider.getCapability(cap, side);
		return LazyOptional.empty();
	}
	public CompoundNBT serializeCaps() {
		CompoundNBT nbt = new CompoundNBT();
		capabilities.forEach((key, provider) -> nbt.func_218657_a(key.toString(), ((ICapabilitySerializable<INBT>) provider).serializeNBT()));
		return nbt;
	}
	public void deserializeCaps(CompoundNBT nbt) {
		capabilities.forEach((key, provider) -> {
			if (nbt.entries.containsKey(key.toString()))
				((ICapabilitySerializable<INBT>) provider).deserializeNBT(nbt.func_74775_l(key.toString()));
		});
	}
}
