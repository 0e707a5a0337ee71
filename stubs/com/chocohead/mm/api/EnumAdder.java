// Stand-in for Fabric-ASM's enum builder: collects constants for ClassTinkerers to add.
package com.chocohead.mm.api;

import java.util.*;

public final class EnumAdder {
	private final String type;
	private final List<String[]> additions = new ArrayList<>();

	EnumAdder(String type) {
		this.type = type;
	}

	public EnumAdder addEnumSubclass(String name, String subclassName) {
		additions.add(new String[] {name, subclassName.replace('.', '/')});
		return this;
	}

	public void build() {
		ClassTinkerers.add(type, additions);
	}
}
