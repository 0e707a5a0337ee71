// Stand-in for Minecraft's EntityView: not served here.
package net.minecraft;

import java.util.UUID;

public interface class_1924 {
	class_1657 getPlayerByUuid(UUID uuid);
}
