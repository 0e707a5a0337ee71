// Stand-in for Cardinal Components' EntityComponentFactoryRegistry: not served here.
package dev.onyxstudios.cca.api.v3.entity;

import java.util.function.Function;

import dev.onyxstudios.cca.api.v3.component.*;

import net.minecraft.class_1657;

public class EntityComponentFactoryRegistry {
	public <C extends Component> void registerForPlayers(ComponentKey<C> key, Function<class_1657, C> factory, RespawnCopyStrategy<? super C> respawnStrategy) {
		key.attachToPlayers(factory, respawnStrategy);
	}
}
