/*
 * Keeps per-player state for a three-part head offset and a helmet offset, filled by the
 * SET_SCRIMBLO_OFFSETS receiver in Scrimblos. As an AutoSyncedComponent it is written with
 * writeToNbt when synced and read back with readFromNbt on the client. The two methods must
 * therefore use the same four keys.
 */
package calsanix.scrimblos.cca;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.joml.Vector3f;

public class ScrimbloPlayerComponent implements AutoSyncedComponent {
    private final class_1657 player;
    private Vector3f headOffset = new Vector3f(0, 0, 0);
    private float helmetOffset;
    private boolean initialized;

    public ScrimbloPlayerComponent(class_1657 player) {
        this.player = player;
    }

    /**
     * Returns the stored vector itself, so changing it alters state without a sync.
     */
    public Vector3f getHeadOffset() {
        return headOffset;
    }

    public void setHeadOffset(Vector3f value) {
        headOffset = value;
    }

    public float getHelmetOffset() {
        return helmetOffset;
    }

    public void setHelmetOffset(float value) {
        helmetOffset = value;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        float x = tag.method_10583("HeadOffsetX");
        float y = tag.method_10583("HeadOffsetY");
        float z = tag.method_10583("HeadOffsetZ");
        // A fresh vector replaces the old one rather than mutating it, so references handed out
        // earlier by getHeadOffset keep the old values.
        headOffset = new Vector3f(x, y, z);
        helmetOffset = tag.method_10583("HelmetOffset");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        // Key names must match those in readFromNbt or the values are lost on read.
        tag.method_10549("HeadOffsetX", headOffset.x);
        tag.method_10549("HeadOffsetY", headOffset.y);
        tag.method_10549("HeadOffsetZ", headOffset.z);
        tag.method_10548("HelmetOffset", helmetOffset);
    }
}
