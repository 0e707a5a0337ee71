// Stand-in for GeckoLib's RenderProvider: not served here.
package software.bernie.geckolib.animatable.client;

import net.minecraft.class_756;

public interface RenderProvider {
	class_756 getCustomRenderer();
}
