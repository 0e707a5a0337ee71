// Stand-in for Minecraft's MutableText: not served here.
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
	private final String literal, key;
	private final Object[] args;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_124 formatting;

	class_5250(String literal, String key, Object... args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	public class_5250 method_27692(class_124 formatting) {
		// A second call replaces the first, unlike Minecraft, where formattings add up in the
		// text's style.
		this.formatting = formatting;
		return this;
	}

	public class_124 getFormatting() { return formatting; }

	@Override
	public String getString() {
		StringBuilder text = new StringBuilder(literal != null ? literal : String.format(LANGUAGE.getOrDefault(key, key), args));
		siblings.forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}
}
