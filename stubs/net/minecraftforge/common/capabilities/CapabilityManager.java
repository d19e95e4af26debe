// Stand-in.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModList;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	/**
	 * The factory argument is ignored; Forge keeps it for default instances.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		for (Field field : ModList.get().getAllScanData().get(0).fieldsWith(CapabilityInject.class))
			if (field.getAnnotation(CapabilityInject.class).value() == type)
				try {
					field.set(null, new Capability<>(storage));
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
	}
}
