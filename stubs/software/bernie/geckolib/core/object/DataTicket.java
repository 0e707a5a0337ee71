// Stand-in for GeckoLib's DataTicket: not served here.
package software.bernie.geckolib.core.object;

public record DataTicket<D>(String id) {}
