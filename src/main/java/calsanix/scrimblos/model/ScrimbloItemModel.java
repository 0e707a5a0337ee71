/*
 * Renders the scrimblo item with GeckoLib, using the shared scrimblo geometry and animation files
 * and the default texture. On each animation pass, setCustomAnimations reads the item stack from
 * the animation state and takes tame state and variant from its stored entity data. It then uses
 * them to show or hide the collar and party hat bones.
 */
package calsanix.scrimblos.model;

import calsanix.scrimblos.Scrimblos;
import calsanix.scrimblos.index.ScrimbloType;
import calsanix.scrimblos.item.ScrimbloItem;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class ScrimbloItemModel extends GeoModel<ScrimbloItem> {
    @Override
    public class_2960 getModelResource(ScrimbloItem animatable) {
        return Scrimblos.id("geo/scrimblo.geo.json");
    }

    @Override
    public class_2960 getAnimationResource(ScrimbloItem animatable) {
        return Scrimblos.id("animations/scrimblo.animation.json");
    }

    @Override
    public class_2960 getTextureResource(ScrimbloItem animatable) {
        // The item always uses the default variant's texture; the variant read in
        // setCustomAnimations only changes which bones are visible.
        return ScrimbloType.DEFAULT.texture;
    }

    @Override
    public void setCustomAnimations(ScrimbloItem animatable, long instanceId, AnimationState<ScrimbloItem> animationState) {
        super.setCustomAnimations(animatable, instanceId, animationState);

        CoreGeoBone collar = this.getAnimationProcessor().getBone("collar");
        CoreGeoBone party = this.getAnimationProcessor().getBone("party");

        class_1799 stack = animationState.getData(DataTickets.ITEMSTACK);
        // These defaults stay in place when the stack is missing or has no EntityData, so such an
        // item shows no collar and counts as the default variant.
        boolean isTamed = false;
        ScrimbloType type = ScrimbloType.DEFAULT;

        // Read tame state and variant from the stored entity data of the item
        if (stack != null && stack.method_7985() && stack.method_7969().method_10545("EntityData")) {
            class_2487 entityData = stack.method_7969().method_10562("EntityData");
            isTamed = entityData.method_25928("Owner");

            if (entityData.method_10545("Type")) {
                ScrimbloType foundType = ScrimbloType.byName(entityData.method_10558("Type"));
                // An unknown name makes byName return null, which leaves the default variant in
                // place.
                if (foundType != null) type = foundType;
            }
        }

        collar.setHidden(!isTamed);

        if (party != null) {
            boolean isYazi = type == ScrimbloType.YAZI;
            boolean neoBirthday = type == ScrimbloType.NEO && Scrimblos.IS_NEO_BIRTHDAY;
            boolean calsanixBirthday = type == ScrimbloType.CALSANIX && Scrimblos.IS_CALSANIX_BIRTHDAY;
            boolean cyplusBirthday = type == ScrimbloType.CYPLUS && Scrimblos.IS_CYPLUS_BIRTHDAY;

            // YAZI shows the hat at all times, while NEO, CALSANIX and CYPLUS each need their own
            // flag; the mod-wide or calsanix flag shows it for every variant.
            boolean showHat = neoBirthday || calsanixBirthday || cyplusBirthday
                    || Scrimblos.IS_MOD_BIRTHDAY || Scrimblos.IS_CALSANIX_BIRTHDAY || isYazi;

            party.setHidden(!showHat);
        }
    }
}
