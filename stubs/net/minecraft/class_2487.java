// Stand-in for Minecraft's NbtCompound: not served here.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public Object get(String key) { return values.get(key); }
	public void put(String key, Object value) { values.put(key, value); }
	public boolean method_10545(String key) { return values.containsKey(key); }
	public void method_10551(String key) { values.remove(key); }

	public class_2520 method_10566(String key, class_2520 element) {
		return values.put(key, element) instanceof class_2520 previous ? previous : null;
	}

	public void method_10582(String key, String value) { values.put(key, value); }
	public void method_10569(String key, int value) { values.put(key, value); }
	public void method_10548(String key, float value) { values.put(key, value); }
	public void method_10549(String key, double value) { values.put(key, value); }
	public void putBoolean(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
	/**
	 * Stores the UUID object itself, where Minecraft stores a four-int array.
	 */
	public void method_25927(String key, UUID value) { values.put(key, value); }
	public String method_10558(String key) { return values.get(key) instanceof String value ? value : ""; }
	public int method_10550(String key) { return number(key).intValue(); }
	public float method_10583(String key) { return number(key).floatValue(); }
	public boolean method_10577(String key) { return number(key).byteValue() != 0; }
	public boolean method_25928(String key) { return values.get(key) instanceof UUID; }
	public UUID method_25926(String key) { return (UUID) values.get(key); }
	public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 compound ? compound : new class_2487(); }
	/**
	 * Ignores the element type, which Minecraft checks before returning the list.
	 */
	public class_2499 method_10554(String key, int type) { return values.get(key) instanceof class_2499 list ? list : new class_2499(); }
	private Number number(String key) { return values.get(key) instanceof Number value ? value : 0; }
}
