// Stand-in for Minecraft's ModelWithHead: not served here.
package net.minecraft;

public interface class_3882 {
	class_630 method_2838();
}
