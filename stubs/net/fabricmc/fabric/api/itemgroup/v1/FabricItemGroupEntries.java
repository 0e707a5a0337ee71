// Stand-in for Fabric API's FabricItemGroupEntries: not served here.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.minecraft.*;

public class FabricItemGroupEntries {
	/**
	 * Fabric keeps separate display and search stack lists.
	 */
	public final List<class_1792> items;

	public FabricItemGroupEntries(List<class_1792> items) { this.items = new ArrayList<>(items); }

	public void addBefore(class_1935 beforeFirst, class_1935... newItems) {
		int index = items.indexOf(beforeFirst.method_8389());
		items.addAll(index < 0 ? items.size() : index, Arrays.stream(newItems).map(class_1935::method_8389).toList());
	}
}
