// Stand-in for Minecraft's BipedEntityModel: not served here.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> implements class_3882 {
	public final class_630 field_3398 = new class_630();
	public final class_630 field_3401 = new class_630();
	public final class_630 field_27433 = new class_630();
	public class_573 field_3395 = class_573.EMPTY;
	public class_573 field_3399 = class_573.EMPTY;

	@Override
	public class_630 method_2838() { return field_3398; }

	public void setAngles(T entity, float headYaw, float headPitch) {
		field_3398.field_3675 = (float) Math.toRadians(headYaw);
		field_3398.field_3654 = (float) Math.toRadians(headPitch);
		boolean rightHanded = entity.method_6068() == class_1306.field_6183;
		field_3395 = class_573.of(entity.method_5998(rightHanded ? class_1268.field_5808 : class_1268.field_5810));
		field_3399 = class_573.of(entity.method_5998(rightHanded ? class_1268.field_5810 : class_1268.field_5808));
		method_30154(entity);
		method_30155(entity);
	}

	private void method_30154(T entity) {
		field_3401.field_3675 = 0;
		// Sets a fixed pitch; Minecraft halves the current pitch, then subtracts this amount.
		field_3401.field_3654 = field_3395 == class_573.ITEM ? -0.31415927f : 0;
	}

	private void method_30155(T entity) {
		field_27433.field_3675 = 0;
		field_27433.field_3654 = field_3399 == class_573.ITEM ? -0.31415927f : 0;
	}

	public enum class_573 {
		/**
		 * Two poses only; Minecraft's arm pose enum has more, such as bow poses.
		 */
		EMPTY, ITEM;

		static class_573 of(class_1799 held) { return held.method_7960() ? EMPTY : ITEM; }
	}
}
