/*
 * Renders the living scrimblo entity with GeckoLib, using the item model's geometry and animation
 * files but the entity's own variant texture. On each animation pass the collar is hidden whenever
 * method_6181 returns false, and the party hat follows the item model's variant and flag rules.
 */
package calsanix.scrimblos.model;

import calsanix.scrimblos.Scrimblos;
import calsanix.scrimblos.entity.ScrimbloEntity;
import calsanix.scrimblos.index.ScrimbloType;

import net.minecraft.class_2960;

import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class ScrimbloModel extends GeoModel<ScrimbloEntity> {
    /**
     * These ids are built once and reused on every call instead of being rebuilt each frame.
     */
    private static final class_2960 modelResource = Scrimblos.id("geo/scrimblo.geo.json");
    private static final class_2960 animationResource = Scrimblos.id("animations/scrimblo.animation.json");

    @Override
    public class_2960 getModelResource(ScrimbloEntity scrimbloEntity) {
        return modelResource;
    }

    @Override
    public class_2960 getTextureResource(ScrimbloEntity entity) {
        ScrimbloType type = entity.getScrimbloType();
        // A null variant falls back to the default texture, so the entity still renders.
        return type != null ? type.texture : ScrimbloType.DEFAULT.texture;
    }

    @Override
    public void setCustomAnimations(ScrimbloEntity entity, long instanceId, AnimationState<ScrimbloEntity> animationState) {
        super.setCustomAnimations(entity, instanceId, animationState);

        // getBone returns an Optional, so geometry that lacks either bone is skipped rather than
        // failing.
        this.getBone("collar").ifPresent(bone -> bone.setHidden(!entity.method_6181()));
        this.getBone("party").ifPresent(bone -> {
            boolean hat = entity.getScrimbloType() == ScrimbloType.YAZI
                    || (entity.getScrimbloType() == ScrimbloType.NEO && Scrimblos.IS_NEO_BIRTHDAY)
                    || (entity.getScrimbloType() == ScrimbloType.CALSANIX && Scrimblos.IS_CALSANIX_BIRTHDAY)
                    || (entity.getScrimbloType() == ScrimbloType.CYPLUS && Scrimblos.IS_CYPLUS_BIRTHDAY)
                    || Scrimblos.IS_CALSANIX_BIRTHDAY || Scrimblos.IS_MOD_BIRTHDAY;
            bone.setHidden(!hat);
        });
    }

    @Override
    public class_2960 getAnimationResource(ScrimbloEntity scrimbloEntity) {
        return animationResource;
    }
}
