// Stands in for FML's FMLPaths: the game's directories, under the standin.gameDir property (default ./run).
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	/**
	 * Only CONFIGDIR is defined here, unlike Forge, whose enum also lists the game and mods
	 * directories.
	 */
	CONFIGDIR;
	public Path get() { return Path.of(System.getProperty("standin.gameDir", "run"), "config"); }
}
