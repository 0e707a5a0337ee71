// Stand-in for Minecraft's TradeOffers: not served here.
package net.minecraft;

import java.util.*;

public class class_3853 {
	public static final Map<class_3852, Map<Integer, List<class_1652>>> PROFESSION_TO_LEVELED_TRADE = new HashMap<>();

	public interface class_1652 {
		class_1914 create(class_1297 entity, class_5819 random);
	}
}
