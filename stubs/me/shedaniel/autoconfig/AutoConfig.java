// Stand-in for AutoConfig: not served here.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.gui.ConfigScreen;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

import net.minecraft.class_437;

public final class AutoConfig {
	private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

	public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
		ConfigHolder<T> holder = new ConfigHolder<>(serializerFactory.create(configClass.getAnnotation(Config.class), configClass));

		if (HOLDERS.putIfAbsent(configClass, holder) != null) {
			throw new RuntimeException("Config " + configClass + " already registered");
		}
		return holder;
	}

	@SuppressWarnings("unchecked")
	public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
		ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);

		if (holder == null) {
			throw new RuntimeException("Config " + configClass + " has not been registered");
		}
		return holder;
	}

	/**
	 * Gives a bare screen over the holder with a save action, not the Cloth Config GUI that
	 * AutoConfig builds.
	 */
	public static <T extends ConfigData> Supplier<class_437> getConfigScreen(Class<T> configClass, class_437 parent) {
		return () -> new ConfigScreen<>(getConfigHolder(configClass), parent);
	}
}
