// Stand-in for GeckoLib's GeoEntityRenderer: not served here.
package software.bernie.geckolib.renderer;

import net.minecraft.*;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> {
	protected final GeoModel<T> model;

	public GeoEntityRenderer(class_5617.class_5618 ctx, GeoModel<T> model) {
		super(ctx);
		this.model = model;
	}

	public class_2960 getTextureLocation(T animatable) { return model.getTextureResource(animatable); }

	public void render(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
		class_243 velocity = entity.getVelocity();
		// Judges motion by horizontal speed, where GeckoLib uses limb swing.
		boolean isMoving = Math.hypot(velocity.field_1352, velocity.field_1350) > 0.015;
		// Uses an identity hash; GeckoLib uses the entity id.
		model.handleAnimations(entity, System.identityHashCode(entity), new AnimationState<>(isMoving));
		bufferSource.draw(getTextureLocation(entity), model.getVisibleBones(), poseStack);
	}
}
