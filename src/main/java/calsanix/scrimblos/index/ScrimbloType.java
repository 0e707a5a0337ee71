/*
 * Lists the scrimblo variants, each tied to one texture under textures/entity/scrimblo/ in the mod
 * namespace, and maps a name back to its variant.
 */
package calsanix.scrimblos.index;

import calsanix.scrimblos.Scrimblos;

import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public enum ScrimbloType {
    /**
     * Declaration order fixes each constant's ordinal and the order in which values() and byName
     * walk through them.
     */
    DEFAULT(Scrimblos.id("textures/entity/scrimblo/scrimblo.png")),
    RED(Scrimblos.id("textures/entity/scrimblo/scrimblo_red.png")),
    NEO(Scrimblos.id("textures/entity/scrimblo/scrimblo_neo.png")),
    CALSANIX(Scrimblos.id("textures/entity/scrimblo/scrimblo_calsanix.png")),
    CYPLUS(Scrimblos.id("textures/entity/scrimblo/scrimblo_cyplus.png")),
    MOTH(Scrimblos.id("textures/entity/scrimblo/scrimblo_moth.png")),
    HORNET(Scrimblos.id("textures/entity/scrimblo/scrimblo_hornet.png")),
    LESBIAN(Scrimblos.id("textures/entity/scrimblo/scrimblo_lesbian.png")),
    GAY(Scrimblos.id("textures/entity/scrimblo/scrimblo_gay.png")),
    BI(Scrimblos.id("textures/entity/scrimblo/scrimblo_bi.png")),
    TRANS(Scrimblos.id("textures/entity/scrimblo/scrimblo_trans.png")),
    PAN(Scrimblos.id("textures/entity/scrimblo/scrimblo_pan.png")),
    AROACE(Scrimblos.id("textures/entity/scrimblo/scrimblo_aroace.png")),
    GENDERFLUID(Scrimblos.id("textures/entity/scrimblo/scrimblo_genderfluid.png")),
    ENBY(Scrimblos.id("textures/entity/scrimblo/scrimblo_enby.png")),
    ALBINO(Scrimblos.id("textures/entity/scrimblo/scrimblo_albino.png")),
    SUPER(Scrimblos.id("textures/entity/scrimblo/scrimblo_super.png")),
    SPLOTCH(Scrimblos.id("textures/entity/scrimblo/scrimblo_splotch.png")),
    VOID(Scrimblos.id("textures/entity/scrimblo/scrimblo_void.png")),
    LAKE(Scrimblos.id("textures/entity/scrimblo/scrimblo_lake.png")),
    YAZI(Scrimblos.id("textures/entity/scrimblo/scrimblo_yazi.png")),
    BUNNY(Scrimblos.id("textures/entity/scrimblo/scrimblo_bunny.png")),
    BREAD(Scrimblos.id("textures/entity/scrimblo/scrimblo_bread.png")),
    BONE(Scrimblos.id("textures/entity/scrimblo/scrimblo_bone.png")),
    ;

    /**
     * Texture id for this variant, set once in the constructor.
     */
    public final class_2960 texture;

    ScrimbloType(class_2960 texture) {
        this.texture = texture;
    }

    /**
     * Compares the name case-insensitively against each constant's name() in declaration order, so
     * "red", "Red" and "RED" all give RED. A name with no match, null included, returns null, so
     * callers must handle a missing variant.
     */
    @Nullable
    public static ScrimbloType byName(String name) {
        for (ScrimbloType type : values())
            if (type.name().equalsIgnoreCase(name))
                return type;
        return null;
    }
}
