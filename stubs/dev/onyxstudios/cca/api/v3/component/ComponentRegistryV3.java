// Stand-in for Cardinal Components' ComponentRegistryV3: not served here.
package dev.onyxstudios.cca.api.v3.component;

import java.util.*;

import com.google.gson.*;

import net.fabricmc.loader.standin.Loader;
import net.minecraft.class_2960;

public final class ComponentRegistryV3 {
	public static final ComponentRegistryV3 INSTANCE = new ComponentRegistryV3();
	private final Map<class_2960, ComponentKey<?>> keys = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <C extends Component> ComponentKey<C> getOrCreate(class_2960 componentId, Class<C> componentClass) {
		for (JsonObject mod : Loader.mods()) {
			JsonObject custom = mod.getAsJsonObject("custom");

			if (custom != null && custom.has("cardinal-components") && custom.getAsJsonArray("cardinal-components").contains(new JsonPrimitive(componentId.toString()))) {
				// componentClass is ignored here, so any class gets the key for that id; Cardinal
				// Components rejects a differing class.
				return (ComponentKey<C>) keys.computeIfAbsent(componentId, ComponentKey::new);
			}
		}
		throw new IllegalStateException("Component " + componentId + " is not declared in any fabric.mod.json");
	}
}
