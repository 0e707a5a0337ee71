// Stand-in for Minecraft's ResourceManager: not served here; it reads the mods' resources from the class path.
package net.minecraft;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;

public class class_3300 {
	public static JsonElement readJson(class_2960 id) {
		try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.namespace() + "/" + id.path())) {
			return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
