// Stand-in for Cardinal Components' EntityComponentInitializer: not served here.
package dev.onyxstudios.cca.api.v3.entity;

public interface EntityComponentInitializer {
	void registerEntityComponentFactories(EntityComponentFactoryRegistry registry);
}
