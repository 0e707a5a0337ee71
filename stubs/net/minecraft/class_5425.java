// Stand-in for Minecraft's ServerWorldAccess: not served here.
package net.minecraft;

public interface class_5425 extends class_1936 {
}
