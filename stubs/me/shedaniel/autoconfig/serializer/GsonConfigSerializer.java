// Stand-in for AutoConfig's GsonConfigSerializer: not served here.
package me.shedaniel.autoconfig.serializer;

import java.io.*;
import java.nio.file.*;

import com.google.gson.*;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

import net.fabricmc.loader.standin.Loader;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
	private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
	private final Class<T> configClass;
	private final Path path;

	public GsonConfigSerializer(Config definition, Class<T> configClass) {
		this.configClass = configClass;
		path = Loader.configDir().resolve(definition.name() + ".json");
	}

	@Override
	public void serialize(T config) {
		try {
			// Parent folders are not created here, so a missing config folder makes this throw;
			// AutoConfig's serializer creates them first.
			Files.writeString(path, gson.toJson(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public T deserialize() {
		try {
			return Files.exists(path) ? gson.fromJson(Files.readString(path), configClass) : configClass.getDeclaredConstructor().newInstance();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
