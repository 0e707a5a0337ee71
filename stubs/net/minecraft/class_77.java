// Stand-in for Minecraft's ItemEntry: not served here.
package net.minecraft;

import java.util.*;

public class class_77 {
	public final class_1792 item;
	public final List<class_117.class_118> functions = new ArrayList<>();

	private class_77(class_1792 item) { this.item = item; }
	/**
	 * Returns the entry itself, unlike Minecraft, which returns a builder.
	 */
	public static class_77 method_411(class_1935 drop) { return new class_77(drop.method_8389()); }

	public class_77 method_438(class_117.class_118 function) {
		functions.add(function);
		return this;
	}
}
