/*
 * Keeps scrimblos inside the item stack as saved entity data in a Scrimblos list, and turns them
 * back into new entities on release. A server-side use either captures eligible scrimblos near the
 * player, up to a capacity set by the PACKING level, or else releases everything stored.
 * clampStoredCount runs before each use and from method_7843, and ejects any entries beyond
 * capacity. The item bar, its visibility and the tooltip all read the same stored count and
 * capacity.
 */
package calsanix.scrimblos.item;

import calsanix.scrimblos.Scrimblos;
import calsanix.scrimblos.entity.ScrimbloEntity;
import calsanix.scrimblos.index.ModEntities;
import calsanix.scrimblos.index.ModSoundEvents;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

public class ScrimbloBagItem extends class_1831 {
    public ScrimbloBagItem(class_1792.class_1793 settings, class_1832 material) {
        super(material, settings);
    }

    @Override
    public int method_7837() {
        return 80;
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Everything below runs only when world.field_9236 is false; otherwise the use passes and
        // nothing changes.
        if (!world.field_9236) {
            // Clamping before max and stored are read guarantees stored never exceeds max below,
            // so a bag over its limit throws out the extras first.
            clampStoredCount(stack, world, player);
            int max = getMaxCapacity(stack);
            int stored = getStoredCount(stack);

            // Candidates are ScrimbloEntity instances inside the player's bounding box grown by
            // 2.0 that pass method_6181, have a non-null method_6139, and pass method_6171 for
            // this player.
            List<ScrimbloEntity> nearby = world.method_8390(ScrimbloEntity.class, player.method_5829().method_1014(2.0), s -> s.method_6181() && s.method_6139() != null && s.method_6171(player));
            // Capturing wins over releasing: the bag releases only when no candidate is nearby or
            // it is already full.
            if (!nearby.isEmpty() && stored < max) {
                for (ScrimbloEntity scrimblo : nearby) {
                    // Stops at capacity; for example, 3 stored of 10 with 9 candidates captures 7
                    // and leaves 2 in the world.
                    if (stored >= max) break;
                    class_2487 data = new class_2487();
                    // Data is written out before method_31472 is called on the entity, so the
                    // stored copy holds the state the scrimblo had when caught.
                    scrimblo.method_5647(data);
                    addScrimblo(stack, data);
                    scrimblo.method_31472();
                    stored++;
                }
                world.method_8396(null, player.method_24515(), class_3417.field_34376, class_3419.field_15248, 1.0f, 1.0f);
                return class_1271.method_29237(stack, false);
            } else if (stored > 0) {
                releaseAll(stack, world, player);
                world.method_8396(null, player.method_24515(), class_3417.field_34375, class_3419.field_15248, 1.0f, 1.0f);
                return class_1271.method_29237(stack, false);
            }
            return class_1271.method_22430(stack);
        }
        return class_1271.method_22430(stack);
    }

    private int getMaxCapacity(class_1799 stack) {
        int level = class_1890.method_8225(Scrimblos.PACKING, stack);
        return 5 + level * 5;
    }

    /**
     * Counts the entries in the Scrimblos list of compound tags (NBT type 10); a stack with no NBT
     * or no such key counts 0.
     */
    private int getStoredCount(class_1799 stack) {
        if (stack.method_7985() && stack.method_7969().method_10545("Scrimblos")) {
            return stack.method_7969().method_10554("Scrimblos", 10).size();
        }
        return 0;
    }

    /**
     * Same count as getStoredCount, but callable without an item instance.
     */
    public static int getStoredCountStatic(class_1799 stack) {
        if (stack.method_7985() && stack.method_7969().method_10545("Scrimblos")) {
            return stack.method_7969().method_10554("Scrimblos", 10).size();
        }
        return 0;
    }

    /**
     * Each scrimblo is wrapped in its own compound under EntityData; putting the list back stores
     * it on the stack when it was newly created.
     */
    private void addScrimblo(class_1799 stack, class_2487 data) {
        class_2487 nbt = stack.method_7948();
        class_2499 list = nbt.method_10545("Scrimblos") ? nbt.method_10554("Scrimblos", 10) : new class_2499();
        class_2487 entry = new class_2487();
        entry.method_10566("EntityData", data);
        list.add(entry);
        nbt.method_10566("Scrimblos", list);
    }

    @Override
    public void method_33261(class_1542 entity) {
        class_1799 stack = entity.method_6983();
        class_1937 world = entity.method_37908();

        // A destroyed bag releases its scrimblos where its item entity was.
        if (!world.field_9236 && stack != null) {
            releaseAll(stack, world, entity);
        }
    }

    /**
     * Spawns one entity per stored entry from its EntityData and plays the toss sound once for the
     * whole batch. It then removes the Scrimblos key so the count reads 0.
     */
    private void releaseAll(class_1799 stack, class_1937 world, class_1297 source) {
        if (stack.method_7985() && stack.method_7969().method_10545("Scrimblos")) {
            class_2499 list = stack.method_7969().method_10554("Scrimblos", 10);
            world.method_8396(null, source.method_24515(), ModSoundEvents.ENTITY_SCRIMBLO_TOSS, class_3419.field_15254, 0.35f, 1.0f);
            for (int i = 0; i < list.size(); i++) {
                class_2487 entry = list.method_10602(i);
                class_2487 data = entry.method_10562("EntityData");
                ScrimbloEntity scrimblo = ModEntities.SCRIMBLO.method_5883(world);
                if (scrimblo != null) {
                    scrimblo.method_5651(data);
                    // Spawns at the source's eye height with a random yaw.
                    scrimblo.method_5808(source.method_23317(), source.method_23320(), source.method_23321(), world.field_9229.method_43057() * 360f, 0f);
                    // Only a player source throws them along its look vector at 1.025; an item
                    // entity source leaves their velocity unset here.
                    if (source instanceof class_1657 player) {
                        scrimblo.method_18799(player.method_5720().method_1021(1.025));
                    }
                    world.method_8649(scrimblo);
                }
            }
            stack.method_7969().method_10551("Scrimblos");
        }
    }

    /**
     * Bar length out of 13, with stored capped at max; for example, 3 of 5 gives 13 × 3 / 5 = 7.8
     * before method_15386 turns it into an int.
     */
    @Override
    public int method_31569(class_1799 stack) {
        int stored = getStoredCount(stack);
        int max = getMaxCapacity(stack);
        stored = Math.min(stored, max);
        return class_3532.method_15386(13.0f * stored / max);
    }

    // Throws out the stored scrimblos that no longer fit the bag's capacity
    private void clampStoredCount(class_1799 stack, class_1937 world, class_1657 player) {
        int max = getMaxCapacity(stack);
        int stored = getStoredCount(stack);
        if (stored > max) {
            class_2499 list = stack.method_7948().method_10554("Scrimblos", 10);
            // Removes entries from the end of the list, so the most recently added scrimblos leave
            // first. With 15 stored and a max of 5, ten are spawned at eye height and thrown along
            // the look vector at 1.0.
            while (list.size() > max) {
                class_2487 entry = (class_2487) list.method_10536(list.size() - 1);
                class_2487 data = entry.method_10562("EntityData");
                ScrimbloEntity scrimblo = ModEntities.SCRIMBLO.method_5883(world);
                if (scrimblo != null) {
                    scrimblo.method_5651(data);
                    scrimblo.method_5808(player.method_23317(), player.method_23320(), player.method_23321(), world.field_9229.method_43057() * 360f, 0f);
                    scrimblo.method_18799(player.method_5720().method_1021(1.0));
                    world.method_8649(scrimblo);
                }
            }
        }
    }

    /**
     * Applies the same capacity check with this stack's world and player.
     */
    @Override
    public void method_7843(class_1799 stack, class_1937 world, class_1657 player) {
        clampStoredCount(stack, world, player);
    }

    /**
     * The bar shows only while at least one scrimblo is stored.
     */
    @Override
    public boolean method_31567(class_1799 stack) {
        return getStoredCount(stack) > 0;
    }

    /**
     * A fixed bar colour built from the components 0.4, 0.4 and 1.0.
     */
    @Override
    public int method_31571(class_1799 stack) {
        return class_3532.method_15353(0.4f, 0.4f, 1.0f);
    }

    /**
     * Passes the stored count and the capacity as the two arguments of the capacity translation
     * key, for example 3 and 10.
     */
    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        int stored = getStoredCount(stack);
        int max = getMaxCapacity(stack);
        tooltip.add(class_2561.method_43469("item.scrimblos.scrimblo_bag.tooltip.capacity", stored, max).method_27692(class_124.field_1080));
    }
}
