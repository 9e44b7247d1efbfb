/*
 * Defines a hostile ape mob that wanders, is lured by one item, attacks a ranked list of
 * creatures, sets itself on fire when its day checks pass, and plays its own sounds. An attack
 * sets a ten-tick timer on the server and broadcasts status 4, and the client handler then
 * restarts the same timer. The tick method counts the timer down, and getAttackTimer exposes it on
 * the client. Two static checks decide spawning: one allows every attempt, and the other needs a
 * height above 1.
 */
package com.weltera.primate.entities.ape_elements;

import com.weltera.primate.entities.GigantoEntity;
import com.weltera.primate.entities.OrangutanEntity;
import com.weltera.primate.entities.ProboscisEntity;
import com.weltera.primate.entities.RhesusEntity;
import com.weltera.primate.init.ModSoundEventTypes;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DrownedApeEntity extends MonsterEntity {
	/**
	 * Single-item ingredient that the priority-1 TemptGoal uses to lure this mob.
	 */
	public static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(Items.field_226635_pU_);
	/**
	 * Returns true only for the three entity types compared below and false for any other type.
	 */
	public static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
		EntityType<?> entitytype = entity.func_200600_R();
		return entitytype == EntityType.field_200737_ac || entitytype == EntityType.field_200796_j || entitytype == EntityType.field_220356_B;
	};

	public DrownedApeEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
		super(type, worldIn);
	}

	/**
	 * Starts from the mob defaults; the 3.0 entry is the attribute that func_226511_et_ reads, so
	 * it is the attack value the damage roll in func_70652_k starts from.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233815_a_(Attributes.field_233821_d_, (double)0.25F).func_233815_a_(Attributes.field_233823_f_, 3.0D).func_233815_a_(Attributes.field_233825_h_, 6.0D).func_233815_a_(Attributes.field_233824_g_, 1.0D);
	}
	protected boolean shouldDrown() {
		return true;
	}

	@Override
	protected void func_184651_r() {
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(1, new TemptGoal(this, 1.1D, TEMPTATION_ITEMS, false));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));

		this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));

		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));

		this.field_70715_bh.func_75776_a(0, new NearestAttackableTargetGoal<>(this, OcelotEntity.class, true));
		this.field_70715_bh.func_75776_a(0, new NearestAttackableTargetGoal<>(this, OrangutanEntity.class, true));
		this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, RhesusEntity.class, true));
		this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
		this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
		this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal<>(this, GigantoEntity.class, true));
		// Unlike the other target goals, this one passes 10, true, false and the turtle class's
		// own predicate field, so only turtles that predicate accepts can be chosen.
		this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal<>(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
		this.field_70715_bh.func_75776_a(0, new NearestAttackableTargetGoal<>(this, ProboscisEntity.class, true));
	}

	protected int func_70693_a(PlayerEntity player) {
		// nextInt(5) on the world's random source yields 0 to 4, so the result runs from 1 to 5.
		return 1 + this.field_70170_p.field_73012_v.nextInt(5);
	}

	public static boolean canOrangutanSpawn(EntityType<DrownedApeEntity> type, IWorld world, SpawnReason spawnReason, BlockPos pos, Random random) {
		// Accepts every spawn attempt whatever its arguments are.
		return true;
	}

	@Nullable
	protected SoundEvent func_184639_G() {
		return (SoundEvent) ModSoundEventTypes.ZOMBIEAPE_AMBIENT.get();
	}

	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		// The step sound plays at 0.3 of the normal volume and is skipped whenever the material
		// test returns true.
		if (!blockIn.func_185904_a().func_76224_d()) {
			this.func_184185_a(SoundEvents.field_187939_hm, this.func_70599_aP() * 0.3F, this.func_70647_i());
		}

	}

	@Nullable
	protected SoundEvent func_184601_bQ(DamageSource damageSource) {
		return (SoundEvent)ModSoundEventTypes.ZOMBIEAPE_HURT.get();
	}

	@Nullable
	protected SoundEvent func_184615_bR() {
		return (SoundEvent) ModSoundEventTypes.ZOMBIEAPE_DEATH.get();
	}

	public void func_70636_d() {
		// Fire is set only while the first check passes, shouldBurnInDay (always true here) holds,
		// and func_204609_dp also holds; func_70015_d(8) then sets it.
		if (this.func_70089_S()) {
			if (this.shouldBurnInDay() && this.func_204609_dp()) {
				func_70015_d(8);
			}
		}
		super.func_70636_d();

		// Runs after super and drops by one each tick; from 10 it reaches 0 ten ticks after an
		// attack and stays there.
		if (this.attackTimer > 0) {
			--this.attackTimer;
		}
	}

	protected boolean shouldBurnInDay() {
		return true;
	}

	/**
	 * Ticks left in the attack window; both func_70652_k and the status-4 handler set it to 10.
	 */
	private int attackTimer;
	@OnlyIn(Dist.CLIENT)
	public int getAttackTimer() {
		return this.attackTimer;
	}
	// Status byte 4 is broadcast when this entity attacks
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_70103_a(byte id) {
		if (id == 4) {
			this.attackTimer = 10;
			this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
		} else {
			// Any other status byte goes to the parent handler, so the built-in effects still
			// happen.
			super.func_70103_a(id);
		}

	}
	private float func_226511_et_() {
		return (float)this.func_233637_b_(Attributes.field_233823_f_);
	}

	/**
	 * Sets the timer locally, then sends status 4 so that clients run func_70103_a and restart
	 * their own timer; the method returns whether the target accepted the damage.
	 */
	public boolean func_70652_k(Entity entityIn) {
		this.attackTimer = 10;
		this.field_70170_p.func_72960_a(this, (byte) 4);
		float attackDamage = this.func_226511_et_();
		// Damage is half the attack value plus a random whole number below it; with attack 3 that
		// gives 1.5, 2.5 or 3.5. The (int) attackDamage > 0 guard stops nextInt(0) from throwing
		// when attack is below 1.
		float damage = (int) attackDamage > 0 ? attackDamage / 2.0F + this.field_70146_Z.nextInt((int) attackDamage) : attackDamage;
		boolean hurtTarget = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
		this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
		return hurtTarget;
	}

	public boolean isBili() {
		// Formatting codes are stripped first, so coloured names still match; "Bili the Ape"
		// returns true, while a name with only "bili" returns false.
		String name = TextFormatting.func_110646_a(this.func_200200_C_().getString());
		return name != null && name.toLowerCase().contains("bili") && name.toLowerCase().contains("ape") ;
	}
	public static boolean canSpawn(EntityType<DrownedApeEntity> type, IWorld world, SpawnReason spawnReason, BlockPos pos, Random random) {
		// Allows spawning only where the position's height is above 1, so heights of 1 and below
		// are refused.
		return pos.func_177956_o() > 1;
	}
}
