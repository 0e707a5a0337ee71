// Stand-in for GeckoLib's RawAnimation: not served here.
package software.bernie.geckolib.core.animation;

import java.util.*;

public final class RawAnimation {
	public final List<String> stages = new ArrayList<>();

	public static RawAnimation begin() { return new RawAnimation(); }

	/**
	 * Keeps names only, dropping the loop type GeckoLib records per stage.
	 */
	public RawAnimation thenLoop(String animationName) {
		stages.add(animationName);
		return this;
	}
}
