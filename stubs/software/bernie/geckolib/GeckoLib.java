// Stand-in for GeckoLib: not served here.
package software.bernie.geckolib;

public final class GeckoLib {
	public static void initialize() {}
}
