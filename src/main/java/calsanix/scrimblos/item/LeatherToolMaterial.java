/*
 * Supplies one shared material instance for the scrimblo bag: four numeric getters return 0,
 * method_8026 returns 12, and method_8023 builds its ingredient from a single item.
 */
package calsanix.scrimblos.item;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;

public class LeatherToolMaterial implements class_1832 {
    public static final LeatherToolMaterial INSTANCE = new LeatherToolMaterial();

    @Override
    public int method_8025() {
        return 0;
    }

    @Override
    public float method_8027() {
        return 0;
    }

    @Override
    public float method_8028() {
        return 0;
    }

    @Override
    public int method_8024() {
        return 0;
    }

    @Override
    public int method_8026() {
        return 12;
    }

    @Override
    public class_1856 method_8023() {
        return class_1856.method_8091(class_1802.field_8745);
    }
}
