// Stand-in for Minecraft's DamageSource: not served here.
package net.minecraft;

public class class_1282 {
}
