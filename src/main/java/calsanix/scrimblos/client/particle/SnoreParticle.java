/*
 * A particle whose x sways on a sine wave around its spawn x while field_3854 rises by 0.02 on
 * each update. Over an 85-step span set in the constructor, field_3841 falls and field_17867
 * grows, and the sprite is re-picked from the provider after each step.
 */
package calsanix.scrimblos.client.particle;

import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;

public class SnoreParticle extends class_4003 {
    private final class_4002 spriteProvider;
    private final double baseX;
    private final double baseZ;

    private float amplitude = 0.25f;
    private float frequency = 0.15f;

    protected SnoreParticle(class_638 world, double x, double y, double z, class_4002 spriteProvider) {
        super(world, x, y, z);
        this.spriteProvider = spriteProvider;

        this.baseX = x;
        this.baseZ = z;

        this.field_3847 = 85;
        this.field_3844 = 0.0f;
        this.field_3869 = 0.0;
        this.field_17867 = 0.025f;

        this.method_18142(spriteProvider);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        this.field_3854 += 0.02;

        // x stays within 0.25 of baseX, with one full swing every 2π/0.15, about 42 steps of
        // field_3866.
        double sineOffset = Math.sin(this.field_3866 * frequency) * amplitude;
        this.field_3874 = this.baseX + sineOffset;

        // Both values scale with field_3866/85. At 42, field_3841 is about 0.51 and field_17867
        // about 0.27, which replaces the 0.025 set in the constructor.
        this.field_3841 = 1.0F - ((float) this.field_3866 / this.field_3847);
        this.field_17867 = 0.2F + 0.15F * ((float) this.field_3866 / this.field_3847);

        this.method_18142(this.spriteProvider);
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }
}
