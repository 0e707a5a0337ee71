/*
 * Registers six scrimblo sound events when the class loads; each name becomes a mod-namespaced id
 * that serves as both the registry key and the sound's own id.
 */
package calsanix.scrimblos.index;

import calsanix.scrimblos.Scrimblos;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSoundEvents {
    public static final class_3414 ENTITY_SCRIMBLO_CLAP = register("entity.scrimblo.clap");
    public static final class_3414 ENTITY_SCRIMBLO_CHIRP = register("entity.scrimblo.chirp");
    public static final class_3414 ENTITY_SCRIMBLO_HURT = register("entity.scrimblo.hurt");
    public static final class_3414 ENTITY_SCRIMBLO_DEATH = register("entity.scrimblo.death");
    public static final class_3414 ENTITY_SCRIMBLO_TOSS = register("entity.scrimblo.toss");
    public static final class_3414 ENTITY_SCRIMBLO_SLEEP = register("entity.scrimblo.sleep");

    /**
     * The id passed to method_47908 is the same one the sound is registered under, for example
     * "entity.scrimblo.clap" in the mod namespace.
     */
    private static class_3414 register(String name) {
        class_2960 id = Scrimblos.id(name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Empty; calling it only triggers the static registrations.
     */
    public static void initialize() {}
}
