/*
 * Renders scrimblo entities through GeckoLib's GeoEntityRenderer, giving each renderer built from
 * the registry context its own new ScrimbloModel.
 */
package calsanix.scrimblos.client.render.entity;

import calsanix.scrimblos.entity.ScrimbloEntity;
import calsanix.scrimblos.model.ScrimbloModel;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ScrimbloEntityRenderer extends GeoEntityRenderer<ScrimbloEntity> {
    public ScrimbloEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new ScrimbloModel());
    }
}
