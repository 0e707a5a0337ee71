/*
 * Holds a head offset and a helmet offset per item stack, built on the Cardinal Components
 * ItemComponent base with the stack passed up to it.
 */
package calsanix.scrimblos.cca;

import dev.onyxstudios.cca.api.v3.item.ItemComponent;

import net.minecraft.class_1799;

public class ScrimbloOffsetComponent extends ItemComponent {

    /**
     * Kept as its own reference besides the one given to super.
     */
    private final class_1799 stack;
    /**
     * Both offsets start at 0 and sit in plain fields that the accessors read and write directly.
     */
    private float headOffset;
    private float helmetOffset;

    public ScrimbloOffsetComponent(class_1799 stack) {
        super(stack);
        this.stack = stack;
    }

    public float getHeadOffset() {
        return headOffset;
    }

    public void setHeadOffset(float value) {
        headOffset = value;
    }

    public float getHelmetOffset() {
        return helmetOffset;
    }

    public void setHelmetOffset(float value) {
        helmetOffset = value;
    }
}
