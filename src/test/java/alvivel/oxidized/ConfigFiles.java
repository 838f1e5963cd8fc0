/*
 * The file goes into the FMLPaths config directory, whose folders are created if absent. Cleanup
 * sits in finally, so it also runs when the body or an assertion throws.
 */
package alvivel.oxidized;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;
import net.minecraftforge.fml.loading.FMLPaths;

/** Runs a test's body with one config file written, then deletes the file and boots again on the defaults. */
class ConfigFiles {
	interface Body {
		void run() throws Exception;
	}

	static void with(String name, String text, Body body) throws Exception {
		Path file = FMLPaths.CONFIGDIR.get().resolve(name);
		Files.createDirectories(file.getParent());
		Files.writeString(file, text);
		try {
			body.run();
		} finally {
			Files.delete(file);
			Main.start();
		}
	}
}
