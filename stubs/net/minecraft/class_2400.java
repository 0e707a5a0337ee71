// Stand-in for Minecraft's DefaultParticleType: not served here.
package net.minecraft;

public class class_2400 {
}
