// Stand-in for Minecraft's TradeOffer: not served here.
package net.minecraft;

/**
 * Holds no use count, unlike Minecraft.
 */
public record class_1914(class_1799 firstBuy, class_1799 secondBuy, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {
	public class_1914(class_1799 buy, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {
		this(buy, class_1799.EMPTY, sell, maxUses, merchantExperience, priceMultiplier);
	}
}
