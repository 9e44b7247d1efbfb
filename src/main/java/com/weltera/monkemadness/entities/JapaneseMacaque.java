/*
 * Defines a hostile-capable animal that follows the listed items, breeds, fights back in melee and
 * walks to nearby water. The nested goal searches a 24-block range for the target block type and
 * stops once the animal is in water. It gives up after 1200 ticks and recomputes its path every
 * 160 ticks. A base-tick override adds a random ambient-sound roll based on the counter f_21363_.
 */
package com.weltera.monkemadness.entities;

import com.weltera.primate.init.ModEntityTypes;
import com.weltera.primate.util.RegistryHandler;
import com.weltera.primate.init.ModSoundEventTypes;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class JapaneseMacaque extends Animal {

    /**
     * Items that tempt, and the only items m_6898_ accepts for breeding.
     */
    public static final Ingredient BREEDITEM = Ingredient.m_43929_(Items.f_41909_, Items.f_42575_, Items.f_42784_);

    public JapaneseMacaque(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Base attributes: 15.0 and 0.33 for the first two, plus a higher third value (4) than the
     * other two animals use.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {

        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 15.0D)
                .m_22268_(Attributes.f_22279_, 0.33D)
                .m_22268_(Attributes.f_22281_, 4)
                .m_22268_(Attributes.f_22283_, 6)
                .m_22268_(Attributes.f_22282_, 1);
    }

    /**
     * Several goals share a priority, such as 1 for tempting and melee or 3 for strolling and the
     * water goal; lower numbers take precedence.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, BREEDITEM, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new FollowParentGoal(this, 1.1D));
        this.f_21345_.m_25352_(3, new JapaneseMacaqueGoToWaterGoal(this, 1.0D));
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        return BREEDITEM.test(stack);
    }

    /**
     * When m_6162_ holds, f_21364_ is halved in place, so each call reduces it further (8, 4, 2).
     */
    @Override
    protected int m_6552_(Player player) {
        if (this.m_6162_()) {
            this.f_21364_ = (int) (this.f_21364_ * 0.5F);
        }
        return super.m_6552_(player);
    }

    // Walks to nearby water while not already in it
    static class JapaneseMacaqueGoToWaterGoal extends MoveToBlockGoal {
        /**
         * The longest the continue check keeps trying, in ticks.
         */
        private static final int GIVE_UP_TICKS = 1200;
        /**
         * The macaque this goal moves, kept so the checks can ask whether it is in water.
         */
        private final JapaneseMacaque macaque;

        /**
         * When m_6162_ holds at construction, the speed is fixed at 2.0 and the given modifier is
         * ignored; the search range is 24.
         */
        JapaneseMacaqueGoToWaterGoal(JapaneseMacaque macaque, double speedModifier) {
            super(macaque, macaque.m_6162_() ? 2.0D : speedModifier, 24);
            this.macaque = macaque;
            this.f_25603_ = -1;
        }

        /**
         * Keeps going only while the macaque is out of water, the try counter f_25601_ has not
         * passed GIVE_UP_TICKS, and the stored target f_25602_ is still the wanted block.
         */
        public boolean m_8045_() {
            return !this.macaque.m_20069_() && this.f_25601_ <= GIVE_UP_TICKS && this.m_6465_(this.macaque.f_19853_, this.f_25602_);
        }

        /**
         * Both branches need the macaque to be out of water before the parent search runs, so they
         * give the same result.
         */
        @Override
        public boolean m_8036_() {
            if (this.macaque.m_6162_() && !this.macaque.m_20069_()) {
                return super.m_8036_();
            } else {
                return !this.macaque.m_20069_() && super.m_8036_();
            }
        }

        /**
         * True when the try counter is a multiple of 160: at 0, 160, 320 and so on.
         */
        public boolean m_8064_() {
            return this.f_25601_ % 160 == 0;
        }

        /**
         * The block that counts as a target: only an exact match of Blocks.f_49990_ in the block
         * state.
         */
        protected boolean m_6465_(LevelReader worldIn, BlockPos pos) {
            return worldIn.m_8055_(pos).m_60713_(Blocks.f_49990_);
        }
    }

    /**
     * Each call returns a new one-item stack of the registered spawn egg.
     */
    public ItemStack getPickedResult(HitResult target) {
        return new ItemStack(RegistryHandler.JAPAN_SPAWN_EGG.get());
    }

    /**
     * Creates the offspring from the registered JAPAN entity type; the stack result can be null if
     * creation fails.
     */
    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        JapaneseMacaque macaque = ModEntityTypes.JAPAN.get().m_20615_(level);
        assert macaque != null;
        return ModEntityTypes.JAPAN.get().m_20615_(level);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSoundEventTypes.MANDRILL_AMBIENT.get();
    }

    /**
     * Step sound at 30% of m_6121_ volume, skipped when the block's material reports m_76332_.
     */
    @Override
    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        if (!blockIn.m_60767_().m_76332_()) {
            this.m_5496_(SoundEvents.f_12614_, this.m_6121_() * 0.3F, this.m_6121_());
        }
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSoundEventTypes.ORANGUTAN_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSoundEventTypes.ORANGUTAN_DEATH.get();
    }

    /**
     * After the parent tick, rolls against the counter f_21363_. With the counter at 200 the
     * chance is 200 in 1000, and the counter rises by one on each roll. A hit resets the counter
     * and plays the sound. The profiler section "mobBaseTick" is pushed before the roll and popped
     * after it.
     */
    @Override
    public void m_6075_() {
        super.m_6075_();
        this.f_19853_.m_46473_().m_6180_("mobBaseTick");

        if (this.m_6084_() && this.f_19796_.nextInt(1000) < this.f_21363_++) {
            this.resetAmbientSoundTime();
            this.m_8032_();
        }

        this.f_19853_.m_46473_().m_7238_();
    }

    /**
     * Sets the counter to minus m_8100_, so it must climb back through zero before rolls can
     * succeed again.
     */
    private void resetAmbientSoundTime() {
        this.f_21363_ = -this.m_8100_();
    }

    /**
     * Always returns 0.
     */
    public int livingSoundTime() {
        return 0;
    }

}
