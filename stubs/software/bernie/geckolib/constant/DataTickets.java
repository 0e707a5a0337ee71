// Stand-in for GeckoLib's DataTickets: not served here.
package software.bernie.geckolib.constant;

import net.minecraft.class_1799;

import software.bernie.geckolib.core.object.DataTicket;

public final class DataTickets {
	public static final DataTicket<class_1799> ITEMSTACK = new DataTicket<>("itemstack");
}
