/*
 * Attaches a new ScrimbloPlayerComponent to every player under ModComponents.SCRIMBLO_PLAYER;
 * ALWAYS_COPY carries the component's data over to the new player entity on every respawn.
 */
package calsanix.scrimblos.index;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import calsanix.scrimblos.cca.ScrimbloPlayerComponent;

public class ModEntityComponents implements EntityComponentInitializer {
    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerForPlayers(ModComponents.SCRIMBLO_PLAYER, ScrimbloPlayerComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
    }
}
