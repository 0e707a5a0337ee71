// Stand-in for Minecraft's Tameable: not served here.
package net.minecraft;

import java.util.UUID;

public interface class_6025 {
	UUID method_6139();
	class_1924 method_48926();

	default class_1309 method_35057() {
		UUID owner = method_6139();
		return owner == null ? null : method_48926().getPlayerByUuid(owner);
	}
}
