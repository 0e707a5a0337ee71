// Stand-in for Cardinal Components' ItemComponent: not served here.
package dev.onyxstudios.cca.api.v3.item;

import net.minecraft.class_1799;

public class ItemComponent {
	public ItemComponent(class_1799 stack) {}
}
