// Stand-in for GeckoLib's AnimationState: not served here.
package software.bernie.geckolib.core.animation;

import java.util.*;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.*;

public class AnimationState<T extends GeoAnimatable> {
	private final boolean isMoving;
	private final Map<DataTicket<?>, Object> data = new HashMap<>();
	AnimationController<T> controller;

	/**
	 * Takes only the moving flag, where GeckoLib's constructor also takes the animatable, limb
	 * swing and partial tick.
	 */
	public AnimationState(boolean isMoving) { this.isMoving = isMoving; }
	public boolean isMoving() { return isMoving; }

	public PlayState setAndContinue(RawAnimation animation) {
		controller.setAnimation(animation);
		return PlayState.CONTINUE;
	}

	@SuppressWarnings("unchecked")
	public <D> D getData(DataTicket<D> dataTicket) { return (D) data.get(dataTicket); }
	public <D> void setData(DataTicket<D> dataTicket, D value) { data.put(dataTicket, value); }
}
