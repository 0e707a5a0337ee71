// Stand-in for Fabric API's FabricDefaultAttributeRegistry: not served here.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.*;

public final class FabricDefaultAttributeRegistry {
	public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
		class_5132.BY_TYPE.put(type, builder.build());
	}
}
