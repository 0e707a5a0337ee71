// Stand-in for Minecraft's ItemStack: not served here.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);
	private final class_1792 item;
	private int count;
	private class_2487 nbt;

	public class_1799(class_1935 item) { this(item, 1); }

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() { return method_7960() ? class_1802.AIR : item; }
	public boolean method_7960() { return item == class_1802.AIR || count <= 0; }
	public boolean method_31574(class_1792 item) { return method_7909() == item; }
	public int getCount() { return count; }
	public void method_7939(int count) { this.count = count; }
	public void method_7934(int amount) { count -= amount; }

	public class_1799 copyAndEmpty() {
		class_1799 copy = new class_1799(item, count);
		// Shares the tag object, whereas Minecraft's copy gets its own copy of the NBT.
		copy.nbt = nbt;
		count = 0;
		return copy;
	}

	public boolean method_7985() { return nbt != null; }
	public class_2487 method_7969() { return nbt; }

	public class_2487 method_7948() {
		if (nbt == null) {
			nbt = new class_2487();
		}
		return nbt;
	}

	public boolean method_7938() { return nbt != null && nbt.method_10562("display").method_10545("Name"); }

	public class_2561 method_7964() {
		return method_7938() ? class_2561.method_43470(nbt.method_10562("display").method_10558("Name")) : class_2561.method_43471(method_7909().getTranslationKey());
	}

	public class_1799 method_7977(class_2561 name) {
		if (name != null) {
			class_2487 display = method_7948().method_10562("display");
			// Stores the plain string; Minecraft stores the name as serialized JSON text.
			display.method_10582("Name", name.getString());
			nbt.method_10566("display", display);
		} else if (nbt != null) {
			nbt.method_10562("display").method_10551("Name");
		}
		return this;
	}

	public void addEnchantment(class_1887 enchantment, int level) { class_1890.addToList(this, "Enchantments", enchantment, level); }
}
