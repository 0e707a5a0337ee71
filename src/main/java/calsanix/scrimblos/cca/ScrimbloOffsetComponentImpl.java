/*
 * Subclass that overrides all four accessors of the parent to use its own fields.
 */
package calsanix.scrimblos.cca;

import net.minecraft.class_1799;

public class ScrimbloOffsetComponentImpl extends ScrimbloOffsetComponent {

    /**
     * These shadow the parent's private fields of the same names, so through this class the
     * parent's copies stay at 0 and every get or set goes to these.
     */
    private float headOffset;
    private float helmetOffset;

    public ScrimbloOffsetComponentImpl(class_1799 stack) {
        super(stack);
    }

    @Override
    public float getHeadOffset() {
        return headOffset;
    }

    @Override
    public void setHeadOffset(float value) {
        headOffset = value;
    }

    @Override
    public float getHelmetOffset() {
        return helmetOffset;
    }

    @Override
    public void setHelmetOffset(float value) {
        helmetOffset = value;
    }
}
