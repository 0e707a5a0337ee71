// Stand-in for Minecraft's EntityType: not served here.
package net.minecraft;

public class class_1299<T extends class_1297> {
	/**
	 * Has no factory, so create throws; the game's player type returns null from create.
	 */
	public static final class_1299<class_1657> PLAYER = new class_1299<>(null, class_1311.MISC, class_4048.method_18385(0.6f, 1.8f));
	public static final class_1299<class_1542> ITEM = new class_1299<>(class_1542::new, class_1311.MISC, class_4048.method_18385(0.25f, 0.25f));
	private final class_4049<T> factory;
	public final class_1311 spawnGroup;
	public final class_4048 dimensions;

	public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.dimensions = dimensions;
	}

	public T method_5883(class_1937 world) { return factory.create(this, world); }

	public String getTranslationKey() {
		class_2960 id = class_7923.field_41177.getId(this);
		return "entity." + id.namespace() + "." + id.path();
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}
}
