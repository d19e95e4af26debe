// Stand-in.
package net.minecraftforge.fml.loading.moddiscovery;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModFileInfo {
	private final ModFileScanData scanData;
	public ModFileInfo(ModFileScanData scanData) { this.scanData = scanData; }
	/**
	 * Returns itself, while Forge returns a separate ModFile.
	 */
	public ModFileInfo getFile() { return this; }
	public ModFileScanData getScanResult() { return scanData; }
}
