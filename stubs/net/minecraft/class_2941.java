// Stand-in for Minecraft's TrackedDataHandler: not served here.
package net.minecraft;

public interface class_2941<T> {
}
