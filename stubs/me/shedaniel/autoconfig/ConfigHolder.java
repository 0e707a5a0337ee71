// Stand-in for AutoConfig's ConfigHolder: not served here.
package me.shedaniel.autoconfig;

import java.util.*;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

import net.minecraft.class_1269;

public class ConfigHolder<T extends ConfigData> {
	private final ConfigSerializer<T> serializer;
	private final List<Listener<T>> saveListeners = new ArrayList<>();
	private final List<Listener<T>> loadListeners = new ArrayList<>();
	private T config;

	ConfigHolder(ConfigSerializer<T> serializer) {
		this.serializer = serializer;
		load();
		save();
	}

	public T getConfig() { return config; }

	public void save() {
		saveListeners.forEach(listener -> listener.on(this, config));
		serializer.serialize(config);
	}

	/**
	 * Deserialize errors propagate and this always returns true; AutoConfig instead resets to
	 * defaults and returns false.
	 */
	public boolean load() {
		config = serializer.deserialize();
		loadListeners.forEach(listener -> listener.on(this, config));
		return true;
	}

	public void registerSaveListener(Listener<T> listener) { saveListeners.add(listener); }
	public void registerLoadListener(Listener<T> listener) { loadListeners.add(listener); }

	public interface Listener<T extends ConfigData> {
		class_1269 on(ConfigHolder<T> manager, T data);
	}
}
