// Stand-in for GeckoLib's GeoItem: not served here.
package software.bernie.geckolib.animatable;

import java.util.function.*;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
	static Supplier<Object> makeRenderer(GeoItem item) {
		Object[] provider = new Object[1];
		return () -> {
			// Retries while null, where GeckoLib memoizes once.
			if (provider[0] == null) {
				item.createRenderer(created -> provider[0] = created);
			}
			return provider[0];
		};
	}

	Supplier<Object> getRenderProvider();
	void createRenderer(Consumer<Object> consumer);
}
