/*
 * Creates the scrimblo item and the scrimblo bag item, with the bag built on
 * LeatherToolMaterial.INSTANCE, and registers both when the class loads.
 */
package calsanix.scrimblos.index;

import calsanix.scrimblos.Scrimblos;
import calsanix.scrimblos.item.LeatherToolMaterial;
import calsanix.scrimblos.item.ScrimbloBagItem;
import calsanix.scrimblos.item.ScrimbloItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 SCRIMBLO = register(new ScrimbloItem(new class_1792.class_1793().method_7889(1)), "scrimblo");
    public static final class_1792 SCRIMBLO_BAG = register(new ScrimbloBagItem(new class_1792.class_1793().method_7889(16), LeatherToolMaterial.INSTANCE), "scrimblo_bag");

    /**
     * Hands back the item it registered, so each field is filled in one expression.
     */
    public static class_1792 register(class_1792 item, String id) {
        return class_2378.method_10230(class_7923.field_41178, Scrimblos.id(id), item);
    }

    /**
     * Empty; calling it only forces the static registrations above to run.
     */
    public static void init() {}
}
