/*
 * Client-side rendering, animation and particle checks. Draws go into a recording buffer
 * (class_4597) whose draws list captures each texture, visible bone set and offset, and drawItem
 * and drawEntity return the first recorded draw so it can be compared with the expected variant
 * texture and bones. Tamed draws must always show the party bone, but untamed ones show it only
 * when PARTY_DAY is set, so those assertions follow the flag rather than a fixed value. The
 * particle checks read and remove entries from CLIENT.particles, a list that all tests in this
 * class share.
 */
package calsanix.scrimblos;

import static org.junit.jupiter.api.Assertions.*;

import calsanix.scrimblos.client.particle.SnoreParticle;
import calsanix.scrimblos.entity.ScrimbloEntity;
import calsanix.scrimblos.index.*;
import calsanix.scrimblos.item.ScrimbloItem;

import dev.emi.trinkets.api.client.TrinketRendererRegistry;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class ClientTest extends GameTestBase {
    /**
     * The particle tests read this world's particles list and remove entries from it, so its
     * contents carry over from one test to the next.
     */
    static final class_638 CLIENT = class_310.method_1551().world;
    /**
     * Untamed draws show the party bone only when either birthday flag is set, so the assertions
     * compare against this flag instead of a constant.
     */
    static final boolean PARTY_DAY = Scrimblos.IS_MOD_BIRTHDAY || Scrimblos.IS_CALSANIX_BIRTHDAY;

    /**
     * Renders the stack once into a fresh recording buffer and returns the first draw; get(0)
     * throws if the renderer recorded nothing.
     */
    static class_4597.Draw drawItem(class_1799 stack) {
        class_4597 buffers = new class_4597();
        class_310.method_1551().method_1480().method_23178(stack, class_811.field_4316, 0, class_4608.field_21444, new class_4587(), buffers, CLIENT, 0);
        return buffers.draws.get(0);
    }

    /**
     * Builds the renderer from the entity type's registered factory on every call and returns the
     * first draw. Each draw also updates the animation controller that
     * entityIsDrawnInItsVariantAndAnimated reads afterwards.
     */
    @SuppressWarnings("unchecked")
    static class_4597.Draw drawEntity(ScrimbloEntity scrimblo) {
        class_4597 buffers = new class_4597();
        ((GeoEntityRenderer<ScrimbloEntity>) EntityRendererRegistry.get(ModEntities.SCRIMBLO).create(new class_5617.class_5618()))
                .render(scrimblo, 0, 0, new class_4587(), buffers, 0);
        return buffers.draws.get(0);
    }

    @Test
    void everyVariantTextureAndSoundFileExists() {
        // Each variant's texture path must resolve on the classpath under assets/scrimblos, and
        // the enum name is used as the failure message.
        for (ScrimbloType type : ScrimbloType.values()) {
            assertNotNull(ClassLoader.getSystemResource("assets/scrimblos/" + type.texture.path()), type.name());
        }
        // Reads sounds.json through the resource loader and checks the first sound listed for each
        // of the six events.
        var sounds = class_3300.readJson(Scrimblos.id("sounds.json")).getAsJsonObject();
        for (String event : List.of("clap", "chirp", "hurt", "death", "toss", "sleep")) {
            String sound = sounds.getAsJsonObject("entity.scrimblo." + event).getAsJsonArray("sounds").get(0).getAsString();
            // substring(10) drops the first ten characters, the length of a "scrimblos:" prefix,
            // so the rest is a path under sounds/ with .ogg added.
            assertNotNull(ClassLoader.getSystemResource("assets/scrimblos/sounds/" + sound.substring(10) + ".ogg"), sound);
        }
    }

    @Test
    void wornScrimbloIsDrawnAtTheHeadWithTheWearersOffsets() {
        // These stored offsets are what the trinket renderer reads back when it places the worn
        // scrimblo.
        ModComponents.SCRIMBLO_PLAYER.get(player).setHeadOffset(new Vector3f(1, 2, 3));
        ModComponents.SCRIMBLO_PLAYER.get(player).setHelmetOffset(0.5f);
        class_572<class_1657> model = new class_572<>();
        model.field_3398.pivotY = 16;
        // The loop draws twice. With a bare head the expected Y is 3. The first pass ends by
        // equipping a helmet, so the second pass expects 3.5, which is the stored helmet offset of
        // 0.5 added on top.
        for (float helmet : new float[]{0, 0.5f}) {
            class_4597 buffers = new class_4597();
            TrinketRendererRegistry.getRenderer(ModItems.SCRIMBLO).orElseThrow().render(item("MOTH"), null, model, new class_4587(), buffers, 0, player, 0, 0, 0, 0, 0, 0);
            // visibleBones is taken from the actual draw, so only the texture and the offset are
            // really compared.
            assertEquals(new class_4597.Draw(ScrimbloType.MOTH.texture, buffers.draws.get(0).visibleBones(), new Vector3f(1, 3 + helmet, 3)), buffers.draws.get(0));
            player.equipStack(class_1304.field_6169, new class_1799(class_1802.field_8745));
        }
        // resetWorld clears the hands and the main inventory but not the head slot, so the helmet
        // is removed here.
        player.equipStack(class_1304.field_6169, class_1799.EMPTY);
    }

    @Test
    void heldScrimbloPointsThatArmForward() {
        class_572<class_1657> model = new class_572<>();
        player.method_6122(MAIN, new class_1799(ModItems.SCRIMBLO));
        player.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8745));
        // The pointing arm's pitch is -π/2 plus the 10° head pitch, and its yaw is the 30° head
        // yaw less 0.1. The other arm's pitch is -π/10, which is -0.31415927.
        float pitch = (float) (-Math.PI / 2 + Math.toRadians(10)), yaw = (float) Math.toRadians(30);
        model.setAngles(player, 30, 10);
        assertArrayEquals(new float[]{pitch, yaw - 0.1f, -0.31415927f}, new float[]{model.field_3401.field_3654, model.field_3401.field_3675, model.field_27433.field_3654}, 1e-6f);
        // Switching mainArm mirrors the check: field_27433 now takes the pointing angles with the
        // yaw at +0.1, and field_3401 gets the -π/10 pitch.
        player.mainArm = class_1306.field_6182;
        model.setAngles(player, 30, 10);
        assertArrayEquals(new float[]{pitch, yaw + 0.1f, -0.31415927f}, new float[]{model.field_27433.field_3654, model.field_27433.field_3675, model.field_3401.field_3654}, 1e-6f);
    }

    @Test
    void itemIsDrawnInItsVariantWithCollarOnlyWhenTamed() {
        class_1799 tamed = item("YAZI");
        // An Owner UUID inside the item's EntityData is what makes the item render as tamed, with
        // both the collar and party bones.
        tamed.method_7969().method_10562("EntityData").method_25927("Owner", player.getUuid());
        class_4597.Draw draw = drawItem(tamed);
        assertEquals(ScrimbloType.YAZI.texture, draw.texture());
        assertTrue(draw.visibleBones().containsAll(Set.of("collar", "party")));
        // PURPLE is not accepted as a variant and falls back to the DEFAULT texture. A plain stack
        // with no EntityData falls back the same way.
        draw = drawItem(item("PURPLE"));
        assertEquals(ScrimbloType.DEFAULT.texture, draw.texture());
        assertFalse(draw.visibleBones().contains("collar"));
        assertEquals(PARTY_DAY, draw.visibleBones().contains("party"));
        assertEquals(ScrimbloType.DEFAULT.texture, drawItem(new class_1799(ModItems.SCRIMBLO)).texture());
        // The render provider and its custom renderer must each be the same instance on repeated
        // calls.
        RenderProvider provider = (RenderProvider) ((ScrimbloItem) ModItems.SCRIMBLO).getRenderProvider().get();
        assertSame(provider, ((ScrimbloItem) ModItems.SCRIMBLO).getRenderProvider().get());
        assertSame(provider.getCustomRenderer(), provider.getCustomRenderer());
    }

    @Test
    void entityIsDrawnInItsVariantAndAnimated() {
        ScrimbloEntity scrimblo = scrimblo(0);
        scrimblo.setScrimbloType(ScrimbloType.LAKE);
        class_4597.Draw draw = drawEntity(scrimblo);
        assertEquals(ScrimbloType.LAKE.texture, draw.texture());
        assertFalse(draw.visibleBones().contains("collar"));
        assertEquals(PARTY_DAY, draw.visibleBones().contains("party"));
        // Taming the entity and switching it to YAZI must add both the collar and party bones.
        scrimblo.method_6170(player);
        scrimblo.setScrimbloType(ScrimbloType.YAZI);
        assertTrue(drawEntity(scrimblo).visibleBones().containsAll(Set.of("collar", "party")));

        // The animation manager is looked up by the entity's identity hash code.
        AnimationController<?> controller = scrimblo.getAnimatableInstanceCache().getManagerForId(System.identityHashCode(scrimblo))
                .getAnimationControllers().get("walk_run_idle");
        // With no sitting pose and no movement the controller plays idle. Sitting switches it to
        // rest, and a velocity of 0.2 on X switches it to walk even while the sitting pose is
        // still set. Each change needs a new draw, because drawing is what updates the controller.
        assertEquals(List.of("idle"), controller.getCurrentRawAnimation().stages);
        scrimblo.setInSittingPose(true);
        drawEntity(scrimblo);
        assertEquals(List.of("rest"), controller.getCurrentRawAnimation().stages);
        scrimblo.method_18799(new class_243(0.2, 0, 0));
        drawEntity(scrimblo);
        assertEquals(List.of("walk"), controller.getCurrentRawAnimation().stages);
        // Every state name the controller uses must exist as an animation in the shipped animation
        // file.
        assertTrue(class_3300.readJson(Scrimblos.id("animations/scrimblo.animation.json")).getAsJsonObject().getAsJsonObject("animations").keySet()
                .containsAll(Set.of("idle", "rest", "walk")));
    }

    @Test
    void sleepingScrimbloSnoresOnTheClient() {
        // The scrimblo is created in the client world, not the server world, so that the
        // client-side snore path runs; it is never spawned.
        ScrimbloEntity scrimblo = ModEntities.SCRIMBLO.method_5883(CLIENT);
        scrimblo.method_5808(4, 64, 4, 0, 0);
        // While it is awake, 500 calls to method_5773 must produce no particle.
        for (int i = 0; i < 500; i++) {
            scrimblo.method_5773();
        }
        assertTrue(CLIENT.particles.isEmpty());
        scrimblo.setInSittingPose(true);
        // Once it is sitting, method_5773 is called until a particle appears, up to a cap of 5000
        // calls; remove(0) would throw if none ever appeared.
        for (int i = 0; i < 5000 && CLIENT.particles.isEmpty(); i++) {
            scrimblo.method_5773();
        }
        SnoreParticle particle = (SnoreParticle) CLIENT.particles.remove(0);
        // The snore appears 0.2 above the entity's Y of 64 and within 0.15 of its X and Z.
        assertEquals(64.2, particle.field_3854, 1e-9);
        assertTrue(Math.abs(particle.field_3874 - 4) <= 0.15 && Math.abs(particle.z - 4) <= 0.15);
    }

    @Test
    void snoreParticleSwaysRisesFadesAndGrows() {
        // Adds the particle at (1, 2, 3) with zero velocity directly in the client world.
        CLIENT.method_8406(Scrimblos.SNORE_PARTICLE, 1, 2, 3, 0, 0, 0);
        SnoreParticle particle = (SnoreParticle) CLIENT.particles.get(0);
        assertSame(class_3999.field_17829, particle.method_18122());
        assertEquals(Scrimblos.id("snore"), particle.sprite);
        // Over 85 ticks, Y rises by 0.02 per tick, field_3841 falls linearly from 1 to 0 and
        // field_17867 grows from 0.2 to 0.35, while X sways within 0.25 of its start. At age 85,
        // for example, Y is 3.7, field_3841 is 0 and field_17867 is 0.35.
        for (int age = 1; age <= 85; age++) {
            CLIENT.tick();
            assertTrue(Math.abs(particle.field_3874 - 1) <= 0.25);
            assertArrayEquals(new double[]{2 + 0.02 * age, 1 - age / 85.0, 0.2 + 0.15 * age / 85}, new double[]{particle.field_3854, particle.field_3841, particle.field_17867}, 1e-6);
        }
        // The 86th tick removes the particle, so the list is empty again.
        CLIENT.tick();
        assertTrue(CLIENT.particles.isEmpty());
    }
}
