/*
 * Covers the config file, the mod menu screen, and the way head and helmet offsets travel from the
 * client config to the server player's component. Any test may rewrite the shared scrimblos.json.
 * restoreDefaults therefore deletes the file, loads and saves to regenerate the defaults, and
 * ticks the server so the default offsets reach the player again. Offsets sent from the client
 * show up on the server only after a Launch.server.tick.
 */
package calsanix.scrimblos;

import static org.junit.jupiter.api.Assertions.*;

import calsanix.scrimblos.cca.ScrimbloPlayerComponent;
import calsanix.scrimblos.index.ModComponents;

import com.terraformersmc.modmenu.ModMenu;

import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.gui.ConfigScreen;

import net.fabricmc.loader.standin.Launch;
import net.fabricmc.loader.standin.Loader;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_437;

import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest extends GameTestBase {
    static final Path FILE = Loader.configDir().resolve("scrimblos.json");
    static final ConfigHolder<ScrimblosConfig> HOLDER = AutoConfig.getConfigHolder(ScrimblosConfig.class);

    /**
     * Compares both the head offset vector and the helmet offset stored on the player's component.
     */
    static void assertOffsets(class_3222 player, float x, float y, float z, float helmet) {
        ScrimbloPlayerComponent component = ModComponents.SCRIMBLO_PLAYER.get(player);
        assertEquals(new Vector3f(x, y, z), component.getHeadOffset());
        assertEquals(helmet, component.getHelmetOffset());
    }

    @AfterEach
    void restoreDefaults() throws Exception {
        // With the file deleted, load gives the holder its defaults and save writes them back out
        // for the next test.
        Files.delete(FILE);
        HOLDER.load();
        HOLDER.save();
        // This tick delivers the reset offsets to the server player.
        Launch.server.tick();
    }

    @Test
    void configFileHoldsTheDefaultsAndIsReadBack() throws Exception {
        // -0.0856 is the default helmet offset that a freshly generated file contains.
        assertTrue(Files.readString(FILE).contains("\"headOffsetWithHelmet\": -0.0856"));
        // Writes only two fields, one inside the nested offsets object and one at the top level,
        // then checks that both are read back.
        Files.writeString(FILE, "{\"offsets\": {\"headOffsetX\": 0.5}, \"headOffsetWithHelmet\": 0.25}");
        HOLDER.load();
        assertEquals(0.5f, HOLDER.getConfig().offsets.headOffsetX);
        assertEquals(0.25f, HOLDER.getConfig().headOffsetWithHelmet);
    }

    @Test
    void modMenuOpensANewConfigScreenEachTime() {
        class_437 parent = new class_437();
        ConfigScreen<?> screen = (ConfigScreen<?>) ModMenu.openConfigScreen("scrimblos", parent);
        // Each call builds a new screen that keeps the parent it was given.
        assertSame(parent, screen.parent);
        assertNotSame(screen, ModMenu.openConfigScreen("scrimblos", parent));
    }

    @Test
    void savingTheScreenSendsTheOffsetsToTheServer() {
        ConfigScreen<?> screen = (ConfigScreen<?>) ModMenu.openConfigScreen("scrimblos", null);
        ScrimblosConfig config = (ScrimblosConfig) screen.getConfig();
        config.offsets.headOffsetX = 1;
        config.offsets.headOffset = 2;
        config.offsets.headOffsetZ = 3;
        config.headOffsetWithHelmet = 4;
        screen.save();
        // Right after saving, the server still holds the defaults. The new values arrive only
        // after one server tick, and the client player's own component then has the same head
        // offset.
        assertOffsets(player, 0, 0, 0, -0.0856f);
        Launch.server.tick();
        assertOffsets(player, 1, 2, 3, 4);
        assertEquals(new Vector3f(1, 2, 3), ModComponents.SCRIMBLO_PLAYER.get(class_310.method_1551().field_1724).getHeadOffset());
    }

    @Test
    void loadingWhileConnectedSendsTheOffsets() throws Exception {
        // Loading a changed file while a player is connected also sends the offsets, which arrive
        // after a tick.
        Files.writeString(FILE, "{\"offsets\": {\"headOffset\": 0.75}, \"headOffsetWithHelmet\": 0}");
        HOLDER.load();
        Launch.server.tick();
        assertOffsets(player, 0, 0.75f, 0, 0);
    }

    @Test
    void joiningSendsTheCurrentOffsets() {
        // The value is changed in memory only and never saved. The player who joins afterwards
        // receives this in-memory value together with the default helmet offset.
        HOLDER.getConfig().offsets.headOffsetZ = -1;
        Launch.join("Alex");
        assertOffsets(Launch.player, 0, 0, -1, -0.0856f);
    }

    @Test
    void componentSurvivesSavingAndRespawn() {
        ScrimbloPlayerComponent component = ModComponents.SCRIMBLO_PLAYER.get(player);
        component.setHeadOffset(new Vector3f(1, 2, 3));
        component.setHelmetOffset(4);
        // Round-trips the component through NBT, then respawns the player to check that the
        // offsets survive the respawn.
        class_2487 saved = new class_2487();
        component.writeToNbt(saved);
        ScrimbloPlayerComponent loaded = new ScrimbloPlayerComponent(player);
        loaded.readFromNbt(saved);
        assertEquals(new Vector3f(1, 2, 3), loaded.getHeadOffset());
        Launch.respawn();
        assertOffsets(Launch.player, 1, 2, 3, 4);
    }
}
