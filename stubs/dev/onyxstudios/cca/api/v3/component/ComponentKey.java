// Stand-in for Cardinal Components' ComponentKey: not served here.
package dev.onyxstudios.cca.api.v3.component;

import java.util.NoSuchElementException;
import java.util.function.Function;

import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import net.minecraft.*;

public final class ComponentKey<C extends Component> {
	public final class_2960 id;
	private Function<class_1657, ? extends C> playerFactory;
	private RespawnCopyStrategy<? super C> respawnStrategy;

	ComponentKey(class_2960 id) { this.id = id; }

	public void attachToPlayers(Function<class_1657, ? extends C> factory, RespawnCopyStrategy<? super C> respawnStrategy) {
		playerFactory = factory;
		this.respawnStrategy = respawnStrategy;
	}

	@SuppressWarnings("unchecked")
	public C get(Object provider) {
		if (!(provider instanceof class_1657 player) || playerFactory == null) {
			throw new NoSuchElementException(id + " is not attached to " + provider);
		}
		return (C) player.components.computeIfAbsent(this, key -> playerFactory.apply(player));
	}

	/**
	 * Copies NBT straight into the client world's player with the same UUID, whereas Cardinal
	 * Components sends a sync packet.
	 */
	public void sync(Object provider) {
		class_1297 entity = (class_1297) provider;
		class_1657 clientCopy = class_310.method_1551().world == null ? null : class_310.method_1551().world.getPlayerByUuid(entity.getUuid());

		if (clientCopy != null) {
			class_2487 tag = new class_2487();
			get(entity).writeToNbt(tag);
			get(clientCopy).readFromNbt(tag);
		}
	}

	public void copyForRespawn(class_1657 from, class_1657 to) { respawnStrategy.copyForRespawn(get(from), get(to)); }
}
