// Stand-in for Mod Menu's mod list: not served here; it opens a mod's config screen from its modmenu entrypoint.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.standin.Loader;
import net.minecraft.class_437;

public final class ModMenu {
	public static class_437 openConfigScreen(String modId, class_437 parent) {
		return Loader.mods().stream().filter(mod -> mod.get("id").getAsString().equals(modId))
				.flatMap(mod -> Loader.entrypoints(mod, "modmenu", ModMenuApi.class).stream())
				.map(api -> (class_437) api.getModConfigScreenFactory().create(parent)).findFirst().orElse(null);
	}
}
