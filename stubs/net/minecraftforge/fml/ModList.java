// Stand-in.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	private static ModList instance;
	public final String modId;
	private final ModFileScanData scanData;
	public ModList(String modId, ModFileScanData scanData) {
		this.modId = modId;
		this.scanData = scanData;
		instance = this;
	}
	public static ModList get() { return instance; }
	/**
	 * Knows one mod only, while Forge looks up every loaded mod.
	 */
	public ModFileInfo getModFileById(String modId) { return this.modId.equals(modId) ? new ModFileInfo(scanData) : null; }
	public List<ModFileScanData> getAllScanData() { return Collections.singletonList(scanData); }
}
