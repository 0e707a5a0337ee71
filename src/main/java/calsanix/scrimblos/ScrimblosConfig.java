/*
 * Holds the head and helmet offsets that AutoConfig stores with Gson under the name scrimblos; the
 * save and load listeners in Scrimblos send them to the server.
 */
package calsanix.scrimblos;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "scrimblos")
public class ScrimblosConfig implements ConfigData {
    @ConfigEntry.Gui.CollapsibleObject
    public OffsetSettings offsets = new OffsetSettings();
    /**
     * Sent as the fourth float, the helmet offset.
     */
    public float headOffsetWithHelmet = -0.0856f;

    public static class OffsetSettings {
        public float headOffsetX = 0f;
        /**
         * Used as the Y component of the head offset.
         */
        public float headOffset = 0f;
        public float headOffsetZ = 0f;
    }
}
