// Stand-in for Minecraft's ItemUsageContext: not served here.
package net.minecraft;

public record class_1838(class_1657 player, class_1268 hand, class_2338 pos, class_2350 side) {
	/**
	 * Needs a player for the world, unlike Minecraft.
	 */
	public class_1937 method_8045() { return player.method_37908(); }
	public class_1799 method_8041() { return player.method_5998(hand); }
	public class_2338 method_8037() { return pos; }
	public class_2350 method_8038() { return side; }
}
