/*
 * An animated creature whose skin variant is kept as an enum name in the synced TYPE entry, so
 * getScrimbloType must map the string back. method_5943 picks the variant from the spawn biome and
 * stores it in original. updateTypeFromName then swaps it for keyword names and puts original back
 * for any other name, with pride holding this entity's fixed pride variant. method_5652 and
 * method_5749 write and read variant, original, pride, anger time and anger target under named tag
 * keys. method_5992 turns the entity into a ModItems.SCRIMBLO stack carrying its data, toggles
 * method_24346, or handles taming and healing with class_1802.field_8511.
 */
package calsanix.scrimblos.entity;

import calsanix.scrimblos.Scrimblos;
import calsanix.scrimblos.index.ModItems;
import calsanix.scrimblos.index.ModSoundEvents;
import calsanix.scrimblos.index.ScrimbloType;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1386;
import net.minecraft.class_1391;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1406;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ScrimbloEntity extends class_1321 implements GeoEntity, class_5354 {
	/**
	 * Per-instance GeckoLib cache, handed to GeckoLib through getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * The variant travels as its name string rather than the enum; an unknown string reads back as
	 * DEFAULT through getScrimbloType.
	 */
	private static final class_2940<String> TYPE =
		class_2945.method_12791(ScrimbloEntity.class, class_2943.field_13326);
	/**
	 * Backing value for method_29507 and method_29514, and saved under "AngerTime".
	 */
	private static final class_2940<Integer> ANGER_TIME = class_2945.method_12791(ScrimbloEntity.class,
		class_2943.field_13327);

	/**
	 * The variant that updateTypeFromName restores for names that are not keywords; the random
	 * start value is replaced by method_5943 at spawn or by "OriginalType" on load.
	 */
	private ScrimbloType original = getRandomNaturalType(field_5974);
	/**
	 * Drawn once per entity and saved as "PrideType", so naming it "pride" again and again always
	 * gives the same variant.
	 */
	private ScrimbloType pride = getRandomPrideType(field_5974);

	/**
	 * Held only in this field, not in the synced data; saved only when non-null.
	 */
	private UUID angryAt;

	public ScrimbloEntity(class_1299<? extends class_1321> type, class_1937 world) {
		super(type, world);
	}

	@Override
	protected void method_5693() {
		super.method_5693();
		// Until spawn or load sets a variant, the tracker holds DEFAULT's name.
		field_6011.method_12784(TYPE, ScrimbloType.DEFAULT.name());
		field_6011.method_12784(ANGER_TIME, 0);
	}

	public ScrimbloType getScrimbloType() {
		String typeName = field_6011.method_12789(TYPE);

		// byName returns null for unknown strings; that case falls back to DEFAULT.
		ScrimbloType type = ScrimbloType.byName(typeName);
		return type != null ? type : ScrimbloType.DEFAULT;
	}

	public void setScrimbloType(ScrimbloType type) {
		// Comparing first avoids writing an unchanged value to the tracker; type must not be null
		// because name() is called on it.
		if (type != getScrimbloType()) {
			field_6011.method_12778(TYPE, type.name());
		}
	}

	public static ScrimbloType getRandomNaturalType(class_5819 random) {
		// The bound passed to method_43048 equals the list length, so adding a variant here means
		// raising the bound too.
		return List.of(ScrimbloType.DEFAULT, ScrimbloType.RED).get(random.method_43048(2));
	}

	public static ScrimbloType getRandomPrideType(class_5819 random) {
		// Eight variants and a bound of 8; the two must change together.
		return List.of(
			ScrimbloType.LESBIAN,
			ScrimbloType.GAY,
			ScrimbloType.BI,
			ScrimbloType.TRANS,
			ScrimbloType.PAN,
			ScrimbloType.AROACE,
			ScrimbloType.GENDERFLUID,
			ScrimbloType.ENBY
		).get(random.method_43048(8));
	}

	@Override
	public class_1315 method_5943(
		class_5425 world,
		class_1266 difficulty,
		class_3730 spawnReason,
		@Nullable class_1315 entityData,
		@Nullable class_2487 entityTag) {

		// Looks up the biome at the entity's own block position.
		class_6880<class_1959> biome = world.method_23753(method_24515());

		// The checks run in order and the first match wins, so a biome in tag field_36513 becomes
		// RED even if a later check would also match; tag checks use method_40220 and single-biome
		// checks use method_40225.
		if (biome.method_40220(class_6908.field_36513)) {
			this.original = ScrimbloType.RED;
		}
		else if (biome.method_40225(class_1972.field_9424)) {
			this.original = ScrimbloType.DEFAULT;
		}
		else if (biome.method_40220(class_6908.field_37392)) {
			this.original = ScrimbloType.DEFAULT;
		}
		else if (biome.method_40220(class_6908.field_36517)) {
			this.original = ScrimbloType.ALBINO;
		}
		else if (biome.method_40225(class_1972.field_9419)) {
			this.original = ScrimbloType.BUNNY;
		} else if (biome.method_40225(class_1972.field_37543)) {
			this.original = ScrimbloType.VOID;
		} else if (biome.method_40225(class_1972.field_28107)) {
			this.original = ScrimbloType.VOID;
		}
		else {
			// Biomes that match no check get the same even DEFAULT/RED draw as the field
			// initializer.
			this.original = getRandomNaturalType(field_5974);
		}

		// The tracker is set before the superclass call, so the variant is already in place when
		// it runs.
		setScrimbloType(this.original);


		return super.method_5943(world, difficulty, spawnReason, entityData, entityTag);
	}

	@Override
	public void method_5665(@Nullable class_2561 name) {
		super.method_5665(name);
		// Every rename re-runs the keyword check, so renaming can also undo an earlier keyword
		// variant.
		updateTypeFromName();
	}

	private void updateTypeFromName() {
		// With no name the variant is left as it is, rather than being reset to original.
		if (method_5477() == null) {
			return;
		}

		// Lower-casing with Locale.ROOT makes "Moth" and "MOTH" both match; the match must be
		// exact, so "moth " with a trailing space falls to the default branch.
		String name = method_5477().getString().toLowerCase(Locale.ROOT);
		switch (name) {
			case "moth", "moff" -> setScrimbloType(ScrimbloType.MOTH);
			case "calsanix", "sluglug" -> setScrimbloType(ScrimbloType.CALSANIX);
			case "hornet" -> setScrimbloType(ScrimbloType.HORNET);
			// Uses the stored pride value rather than a new draw.
			case "pride" -> setScrimbloType(this.pride);
			case "lesbian" -> setScrimbloType(ScrimbloType.LESBIAN);
			case "gay" -> setScrimbloType(ScrimbloType.GAY);
			case "bi", "bisexual" -> setScrimbloType(ScrimbloType.BI);
			case "trans", "tomcat" -> setScrimbloType(ScrimbloType.TRANS);
			case "pan", "pansexual" -> setScrimbloType(ScrimbloType.PAN);
			case "aroace" -> setScrimbloType(ScrimbloType.AROACE);
			case "genderfluid" -> setScrimbloType(ScrimbloType.GENDERFLUID);
			case "enby", "nonbinary", "non-binary", "non binary" -> setScrimbloType(ScrimbloType.ENBY);
			case "neo" -> setScrimbloType(ScrimbloType.NEO);
			case "cyplus" -> setScrimbloType(ScrimbloType.CYPLUS);
			case "super", "superheropuppy" -> setScrimbloType(ScrimbloType.SUPER);
			case "splotch", "goopy" -> setScrimbloType(ScrimbloType.SPLOTCH);
			case "void" -> setScrimbloType(ScrimbloType.VOID);
			case "lake" -> setScrimbloType(ScrimbloType.LAKE);
			case "yazi", "icekingyeet" -> setScrimbloType(ScrimbloType.YAZI);
			case "bread", "sandwich", "loaf" -> setScrimbloType(ScrimbloType.BREAD);
			case "bone", "skelly" -> setScrimbloType(ScrimbloType.BONE);
			// Any other name, for example "Bob", restores the spawn or loaded original variant.
			default -> setScrimbloType(this.original);
		}
	}

	@Override
	protected void method_5959() {
		// The first argument of method_6277 is the priority; several goals share a number (2 and 3
		// each appear twice), and insertion order here is not sorted by it.
		this.field_6201.method_6277(0, new class_1386(this));
		this.field_6201.method_6277(2, new class_1347(this));
		this.field_6201.method_6277(3, new class_1350(this, 1.0D, 2.0f, 20.0f, false));
		this.field_6201.method_6277(1, new class_1406(this));
		this.field_6201.method_6277(2, new class_1366(this, 1.0D, true));
		this.field_6201.method_6277(4, new class_1379(this, 0.75D, 125));
		this.field_6201.method_6277(5, new class_1376(this));
		// This goal is given the same single item that method_6481 accepts.
		this.field_6201.method_6277(3, new class_1391(this, 0.85D, class_1856.method_8091(class_1802.field_8511), false));
		// The predicate passes only class_1588 instances for which method_5999 returns true; every
		// other class_1309 is rejected.
		this.field_6185.method_6277(0, new class_1400(this, class_1309.class, 10, true, false, entity -> {
			if (entity instanceof class_1588) {
				if (entity.method_5999()) {
					return true;
				}
			}
			return false;
		}));
		this.field_6185.method_6277(1, new class_1399(this).method_6318());
	}


	@Nullable
	protected class_3414 method_5994() {
		// The same method_6172 flag also selects the "rest" animation and allows the snore
		// particles.
		if (this.method_6172()) {
			return ModSoundEvents.ENTITY_SCRIMBLO_SLEEP;
		} else {
			return ModSoundEvents.ENTITY_SCRIMBLO_CHIRP;
		}
	}

	@Nullable
	protected class_3414 method_6011(class_1282 source) {
		return ModSoundEvents.ENTITY_SCRIMBLO_HURT;
	}

	@Nullable
	protected class_3414 method_6002() {
		return ModSoundEvents.ENTITY_SCRIMBLO_DEATH;
	}

	@Override
	public void method_5773() {
		super.method_5773();

		// Add particles if the Scrimblo is in sleep mode.
		if (this.method_37908().field_9236 && this.method_6172() && this.field_5974.method_43057() < 0.01F) {
			// Subtracting 0.5 centres the random draw on zero and scaling by 0.3 narrows it; a
			// draw of 0.9 gives an offset of 0.12.
			double offsetX = (field_5974.method_43058() - 0.5) * 0.3;
			double offsetZ = (field_5974.method_43058() - 0.5) * 0.3;

			// Spawn the particle slightly above the Scrimblo's position
			this.method_37908().method_8406(
				Scrimblos.SNORE_PARTICLE,
				this.method_23317() + offsetX,
				this.method_23318() + 0.2,
				this.method_23321() + offsetZ,
				0.0,
				0.0,
				0.0
			);
		}
	}


	@Override
	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);

		// When field_9236 is set the call returns success with no change; everything below runs
		// only when it is not.
		if (method_37908().field_9236) {
			return class_1269.field_5812;
		}

		// Pickup needs method_5715 on the player, and then either the entity has no method_6181
		// state or the player passes method_6171.
		if (player.method_5715() && (!this.method_6181() || this.method_6171(player))) {
			if (this.method_6181() && !this.method_6171(player)) {
				return class_1269.field_5814;
			} else {
				// The stack keeps the full saved data, UUID included, plus "OwnerName" when
				// method_35057 is non-null, and copies the custom name through method_7977.
				class_1799 scrimblo = new class_1799(ModItems.SCRIMBLO);
				class_2487 entityTag = new class_2487();
				method_5647(entityTag);

				if (method_35057() != null) {
						entityTag.method_10582("OwnerName", method_35057().method_5477().getString());
				}

				scrimblo.method_7948().method_10566("EntityData", entityTag);
				scrimblo.method_7977(this.method_5797());

				// An empty hand receives the stack directly; otherwise the stack goes through the
				// inventory insert below.
				if (player.method_5998(hand).method_7960()) {
					player.method_6122(hand, scrimblo);
					method_37908().method_8396(null, player.method_24515(), class_3417.field_15197, class_3419.field_15248,
						0.75F, (float)(1.0F + (this.field_5974.method_43059() / 10.0)));
				}  else {
					method_37908().method_8396(null, player.method_24515(), class_3417.field_15197, class_3419.field_15248,
						0.75F, (float)(1.0F + (this.field_5974.method_43059() / 10.0)));
					// If the inventory refuses the item, the method returns before method_31472,
					// so the entity stays; the sound above has already played.
					if (!player.method_31548().method_7394(scrimblo)) {
						return class_1269.field_5814;
					}
				}

				// The entity is removed only after the stack has been placed.
				this.method_31472();
				return class_1269.field_5812;
			}
		} else if (this.method_6181() && this.method_6171(player) && stack.method_7960()) {
			method_24346(!this.method_24345());
			return class_1269.field_5812;
		} else {
			class_1792 item = stack.method_7909();
			// Untamed branch: the item is used up through method_6475, and a roll of
			// method_43048(3) equal to 0 (one value in three) makes the player owner and sends
			// byte 7; any other roll sends byte 6.
			if (!this.method_6181() && this.method_6481(stack)) {
				method_6475(player, hand, stack);

				if (field_5974.method_43048(3) == 0) {
					this.method_6170(player);
					this.method_6173(true);
					this.method_24346(true);
					this.method_37908().method_8421(this, (byte) 7);
				} else {
					this.method_37908().method_8421(this, (byte) 6);
				}

				this.method_5971();

				return class_1269.field_21466;
			} else if (this.method_6181() && this.method_6171(player) && this.method_6481(stack) && this.method_6032() < this.method_6063()) {
				method_6475(player, hand, stack);
				this.method_6025(item.method_19264().method_19230());
				return class_1269.field_21466;
			}


		}
		// Every case not handled above, including sneaking on an entity owned by someone else,
		// goes to the superclass.
		return super.method_5992(player, hand);
	}

	public boolean method_6481(class_1799 stack) {
		// Only the single item class_1802.field_8511 counts for taming and healing.
		return stack.method_31574(class_1802.field_8511);
	}

	@Nullable
	public class_1799 method_31480() {
		class_1799 scrimblo = new class_1799(ModItems.SCRIMBLO);
		class_2487 entityTag = new class_2487();
		method_5647(entityTag);
		// Unlike the copy built in method_5992, the UUID entry is removed before the data is
		// stored in the item.
		entityTag.method_10551("UUID");
		scrimblo.method_7948().method_10566("EntityData", entityTag);
		return scrimblo;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
		controllers.add(new AnimationController<>(this,"walk_run_idle", state -> {
			// Movement is checked first, so a moving entity that has the method_6172 flag still
			// plays "walk".
			if (state.isMoving()) {
				return state.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			} else if (method_6172()) {
				return state.setAndContinue(RawAnimation.begin().thenLoop("rest"));
			}
			else {
				return state.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			}
		}));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	@Override
	public void method_5652(class_2487 tag) {
		super.method_5652(tag);
		// Saving original and pride keeps both the name fallback and the pride variant the same
		// across reloads.
		tag.method_10582("Type", getScrimbloType().name());
		tag.method_10582("OriginalType", this.original.name());
		tag.method_10582("PrideType", this.pride.name());
		tag.method_10569("AngerTime", method_29507());
		if (this.angryAt != null) {
			tag.method_25927("AngryAt", this.angryAt);
		}
	}

	@Override
	public void method_5749(class_2487 tag) {
		super.method_5749(tag);
		// A saved name that matches no type keeps the current value.
		if (tag.method_10545("Type")) {
			setScrimbloType(Objects.requireNonNullElse(ScrimbloType.byName(tag.method_10558("Type")), getScrimbloType()));
		}
		if (tag.method_10545("OriginalType")) {
			this.original = Objects.requireNonNullElse(ScrimbloType.byName(tag.method_10558("OriginalType")), this.original);
		}
		if (tag.method_10545("PrideType")) {
			this.pride = Objects.requireNonNullElse(ScrimbloType.byName(tag.method_10558("PrideType")), this.pride);
		}
		if (tag.method_10545("AngerTime")) {
			method_29514(tag.method_10550("AngerTime"));
		}
		// method_25928 checks for a UUID entry, matching how method_25927 wrote it.
		if (tag.method_25928("AngryAt")) {
			this.angryAt = tag.method_25926("AngryAt");
		}
	}

	@Override
	public int method_29507() {
		return this.field_6011.method_12789(ANGER_TIME);
	}

	@Override
	public void method_29514(int angerTime) {
		this.field_6011.method_12778(ANGER_TIME, angerTime);
	}

	@Nullable
	@Override
	public UUID method_29508() {
		return this.angryAt;
	}

	@Override
	public void method_29513(@Nullable UUID angryAt) {
		this.angryAt = angryAt;
	}

	@Override
	public void method_29509() {
		// Assuming method_43048(20) yields 0 to 19, the anger time lands between 20 and 39.
		method_29514(20 + this.field_5974.method_43048(20));
	}

	@Override
	public boolean method_5931(class_1657 player) {
		return this.method_6181();
	}

	@Override
	public boolean method_6181() {
		return super.method_6181();
	}

	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		// A fall of 9.0 by an entity without method_6109 plays the clap; the pitch is 1.0 plus a
		// tenth of method_43059's value, so 0.5 gives 1.05. The method returns false in every
		// case.
		if (fallDistance > 8.5 && !method_6109()) {
			this.method_5783(ModSoundEvents.ENTITY_SCRIMBLO_CLAP, 1, (float)(1.0F + (this.field_5974.method_43059() / 10.0)));

		}

		return false;
	}

	@Nullable
	@Override
	public class_1296 method_5613(class_3218 world, class_1296 entity) {
		// Returns null for every argument pair.
		return null;
	}

	public static class_5132.class_5133 createAttributes() {
		// Starts from method_26827 and sets five attribute values on top of it.
		return method_26827()
			.method_26868(class_5134.field_23716, 15)
			.method_26868(class_5134.field_23719, 0.33f)
			.method_26868(class_5134.field_23721, 2)
			.method_26868(class_5134.field_23717, 15)
			.method_26868(class_5134.field_23722, 0.43f);
	}

	@Override
	public class_1924 method_48926() {
		// Returns the same world object as method_37908.
		return method_37908();
	}
}
