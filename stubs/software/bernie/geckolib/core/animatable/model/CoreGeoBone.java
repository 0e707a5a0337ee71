// Stand-in for GeckoLib's CoreGeoBone: not served here.
package software.bernie.geckolib.core.animatable.model;

public class CoreGeoBone {
	private boolean hidden;

	public boolean isHidden() { return hidden; }
	public void setHidden(boolean hidden) { this.hidden = hidden; }
}
