// Stand-in for GeckoLib's GeoModel: not served here.
package software.bernie.geckolib.model;

import java.util.*;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;

import net.minecraft.*;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.*;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final AnimationProcessor processor = new AnimationProcessor();
	public abstract class_2960 getModelResource(T animatable);
	public abstract class_2960 getTextureResource(T animatable);
	public abstract class_2960 getAnimationResource(T animatable);
	public AnimationProcessor getAnimationProcessor() { return processor; }
	public Optional<CoreGeoBone> getBone(String name) { return Optional.ofNullable(processor.getBone(name)); }
	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}

	@SuppressWarnings("unchecked")
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		// Reads bone names from the model file once; GeckoLib loads baked models into its cache
		// ahead of time.
		if (processor.bones.isEmpty()) {
			JsonElement geometry = class_3300.readJson(getModelResource(animatable)).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0);

			for (JsonElement bone : geometry.getAsJsonObject().getAsJsonArray("bones")) {
				processor.bones.put(bone.getAsJsonObject().get("name").getAsString(), new CoreGeoBone());
			}
		}
		// Runs only controller handlers; GeckoLib also applies keyframes to bones.
		animatable.getAnimatableInstanceCache().getManagerForId(instanceId).getAnimationControllers().values()
				.forEach(controller -> ((AnimationController<T>) controller).process(animationState));
		setCustomAnimations(animatable, instanceId, animationState);
	}

	public Set<String> getVisibleBones() {
		return processor.bones.keySet().stream().filter(name -> !processor.getBone(name).isHidden()).collect(Collectors.toSet());
	}
}
