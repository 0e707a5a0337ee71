// Stand-in for Minecraft's VertexConsumerProvider: not served here; it records each draw so a run can read it.
package net.minecraft;

import java.util.*;

import org.joml.Vector3f;

public class class_4597 {
	public final List<Draw> draws = new ArrayList<>();

	public void draw(class_2960 texture, Set<String> visibleBones, class_4587 matrices) {
		draws.add(new Draw(texture, visibleBones, matrices.peek().getTranslation(new Vector3f())));
	}

	public record Draw(class_2960 texture, Set<String> visibleBones, Vector3f translation) {}
}
