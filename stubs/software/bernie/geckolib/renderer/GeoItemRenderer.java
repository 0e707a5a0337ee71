// Stand-in for GeckoLib's GeoItemRenderer: not served here.
package software.bernie.geckolib.renderer;

import net.minecraft.*;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> extends class_756 {
	protected final GeoModel<T> model;
	protected class_1799 currentItemStack;

	public GeoItemRenderer(GeoModel<T> model) { this.model = model; }
	public class_2960 getTextureLocation(T animatable) { return model.getTextureResource(animatable); }

	@Override
	@SuppressWarnings("unchecked")
	public void method_3166(class_1799 stack, class_811 transformType, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
		currentItemStack = stack;
		T animatable = (T) stack.method_7909();
		AnimationState<T> animationState = new AnimationState<>(false);
		animationState.setData(DataTickets.ITEMSTACK, stack);
		// Keys state by stack identity, whereas GeckoLib reads an id stored in the stack's NBT.
		model.handleAnimations(animatable, System.identityHashCode(stack), animationState);
		bufferSource.draw(getTextureLocation(animatable), model.getVisibleBones(), poseStack);
	}
}
