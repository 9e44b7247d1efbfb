/*
 * Defines an Animal subclass that, on the server, drops a RegistryHandler.POOP item on a random
 * countdown, applies MobEffects.f_19614_ to a player through m_6123_ and heals when hand-fed an
 * edible BREEDITEM item. Its goal set matches the Rhesus one without the Ocelot avoidance, item
 * search and eating goals, it uses the same attribute values and plays the ORANGUTAN_* sounds. It
 * registers no synced data of its own.
 */
package com.weltera.monkemadness.entities;

import com.weltera.primate.util.RegistryHandler;
import com.weltera.primate.init.ModSoundEventTypes;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class SlowLoris extends Animal {

    /**
     * These three vanilla items serve for tempting, and the edible ones for hand-feeding heals.
     */
    public static final Ingredient BREEDITEM = Ingredient.m_43929_(new ItemLike[]{Items.f_41909_, Items.f_42575_, Items.f_42784_});

    public SlowLoris(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
    }

    public boolean isBreedingItem(ItemStack stack) {
        return BREEDITEM.test(stack);
    }

    /**
     * Counts down only on ticks that pass m_8107_'s guard; each new instance rolls its own start
     * value.
     */
    public int timeUntilNextPoop;

    {
        // The first delay is nextInt(4000) + 4000, so from 4000 to 7999 qualifying ticks.
        this.timeUntilNextPoop = this.f_19796_.nextInt(4000) + 4000;
    }

    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22283_, 6.0D)
                .m_22268_(Attributes.f_22282_, 0.0D);
    }

    public void m_6123_(Player player) {
        // Duration 60 ticks and amplifier 0 on every call.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 0));
    }

    public ItemStack getPickedResult(HitResult target) {
        // Returns a new LORIS_SPAWN_EGG stack whatever the target.
        return new ItemStack(RegistryHandler.LORIS_SPAWN_EGG.get());
    }

    public void m_8107_() {
        // Because && short-circuits, the countdown moves only on the server for a live mob; at 0
        // it plays SoundEvents.f_11752_, drops one POOP through m_19998_ and rerolls 6000 +
        // nextInt(6000), from 6000 to 11999.
        if (!this.f_19853_.f_46443_ && this.m_6084_() && --this.timeUntilNextPoop <= 0) {
            this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F);
            this.m_19998_(RegistryHandler.POOP.get());
            this.timeUntilNextPoop = this.f_19796_.nextInt(6000) + 6000;
        }
        super.m_8107_();
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Shared goals keep the Rhesus priorities; TemptGoal reacts to all three BREEDITEM items.
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, BREEDITEM, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new PanicGoal(this, 1.0));
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        if (!blockIn.m_60767_().m_76332_()) {
            this.m_5496_(SoundEvents.f_12226_, this.m_6121_() * 0.3F, this.m_6121_());
        }
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // Ambient, hurt and death sounds reuse the ORANGUTAN_* entries of ModSoundEventTypes.
        return ModSoundEventTypes.ORANGUTAN_AMBIENT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return ModSoundEventTypes.ORANGUTAN_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSoundEventTypes.ORANGUTAN_DEATH.get();
    }

    @Override
    protected int m_6552_(Player player) {
        if (this.m_6162_()) {
            // As in Rhesus, f_21364_ is scaled by 6.5 and truncated when m_6162_ holds; 2 becomes
            // 13.
            this.f_21364_ = (int) (this.f_21364_ * 6.5F);
        }

        return super.m_6552_(player);
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        // Heals only with food, below max health. With f_35937_ set, the stack is not shrunk.
        if (this.isBreedingItem(itemstack) && item.m_41472_() && this.m_21223_() < this.m_21233_()) {
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            // The heal amount is the item's m_41473_().m_38744_(); other items or full health fall
            // through to the superclass.
            this.m_5634_(item.m_41473_().m_38744_());
            return InteractionResult.SUCCESS;
        }

        return super.m_6071_(player, hand);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        // Returns null for every mate.
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }
}
