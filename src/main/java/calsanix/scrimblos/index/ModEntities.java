/*
 * Holds the scrimblo entity type, which is registered under the mod's "scrimblo" id when the class
 * first loads; init() has an empty body, so calling it only forces that loading.
 */
package calsanix.scrimblos.index;

import calsanix.scrimblos.Scrimblos;
import calsanix.scrimblos.entity.ScrimbloEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {
    /**
     * Built with Fabric's entity type builder using ScrimbloEntity::new as the factory, with a
     * hitbox 0.45 wide and 0.55 tall.
     */
    public static final class_1299<ScrimbloEntity> SCRIMBLO = class_2378.method_10230(class_7923.field_41177, Scrimblos.id("scrimblo"), FabricEntityTypeBuilder.create(class_1311.field_6294, ScrimbloEntity::new).dimensions(class_4048.method_18385(0.45f, 0.55f)).build());

    public static void init() {}
}
