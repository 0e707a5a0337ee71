// Stand-in for Minecraft's PlayerInventory: not served here.
package net.minecraft;

import java.util.*;

public class class_1661 {
	public final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, class_1799.EMPTY));

	public boolean method_7394(class_1799 stack) {
		// Never merges into existing stacks, unlike Minecraft.
		int slot = main.indexOf(class_1799.EMPTY);

		if (stack.method_7960() || slot < 0) {
			return false;
		}
		main.set(slot, stack.copyAndEmpty());
		return true;
	}
}
