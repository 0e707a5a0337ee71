// Stand-in for the config screen AutoConfig builds with Cloth Config: neither can be had here; Save writes through the holder.
package me.shedaniel.autoconfig.gui;

import me.shedaniel.autoconfig.*;

import net.minecraft.class_437;

public class ConfigScreen<T extends ConfigData> extends class_437 {
	public final class_437 parent;
	private final ConfigHolder<T> holder;

	public ConfigScreen(ConfigHolder<T> holder, class_437 parent) {
		this.holder = holder;
		this.parent = parent;
	}

	public T getConfig() { return holder.getConfig(); }
	public void save() { holder.save(); }
}
