/*
 * A hostile monster whose melee hit starts a ten-tick attack countdown that is kept on both sides.
 * On a hit against a living target, the server sets the counter to 10, sends entity event 4 and
 * plays a sound. The client's handler sets its own counter to 10 when that event arrives. The
 * per-tick method counts each side's counter down to zero, and the getter lets other code read it.
 * Goal setup adds tempt, wander, look and melee goals, plus targeting of several animal, player,
 * villager and golem types.
 */
package com.weltera.monkemadness.entities;

import com.weltera.primate.util.RegistryHandler;
import com.weltera.primate.init.ModSoundEventTypes;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.hoglin.HoglinBase;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ZombieApe extends Monster {

    /**
     * Single-item ingredient that the TemptGoal registered in m_8099_ follows.
     */
    public static final Ingredient TEMPTATION_ITEMS = Ingredient.m_43929_(new ItemLike[]{Items.f_42784_});
    /**
     * Set to 10 on each hit and lowered by one per m_8107_ call, stopping at 0.
     */
    public int attackAnimationRemainingTicks;

    /**
     * Matches an entity only when its type is identical to one of exactly three entity types.
     */
    public static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.m_6095_();
        return entitytype == EntityType.f_20520_ || entitytype == EntityType.f_20557_ || entitytype == EntityType.f_20452_;
    };
    public ZombieApe(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);

        this.m_21553_(true);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Non-living targets return false before the counter, event or sound, so no animation
        // plays for them.
        if (!(target instanceof LivingEntity)) {
            return false;
        }

        this.attackAnimationRemainingTicks = 10;
        // entity event 4 starts the attack animation on clients
        this.f_19853_.m_7605_(this, (byte)4);
        this.m_5496_((ModSoundEventTypes.ZOMBIEAPE_HURT.get()), 1.0F, this.m_6100_());
        // The damage itself is delegated to the HoglinBase helper with this mob as attacker, and
        // its result is returned unchanged.
        return HoglinBase.m_34642_(this, (LivingEntity)target);
    }

    @Override
    public void m_8107_() {
        // The guard stops the counter at zero, so a value of 10 reaches 0 after ten calls and then
        // stays there.
        if (this.attackAnimationRemainingTicks > 0) {
            --this.attackAnimationRemainingTicks;
        }

        // The counter is lowered before the superclass logic runs for this call.
        super.m_8107_();
    }

    public int getAttackAnimationRemainingTicks() {
        return this.attackAnimationRemainingTicks;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7822_(byte id) {
        // Mirrors the server side with the same counter value of 10, but the sound plays at volume
        // 0.5 instead of 1.0; any other id goes to the superclass so its events are still handled.
        if (id == 4) {
            this.attackAnimationRemainingTicks = 10;
            this.m_5496_(ModSoundEventTypes.ZOMBIEAPE_HURT.get(), 0.5F, this.m_6100_());
        } else {
            super.m_7822_(id);
        }
    }

    /**
     * Returns a builder, not a finished supplier, starting from Mob's defaults and setting five
     * attribute values.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22283_,6.0D)
                .m_22268_(Attributes.f_22282_, 1.0D);
    }

    @Override
    protected void m_8099_() {
        // The superclass goals are registered first, and the goals below are added after them.
        super.m_8099_();

        // Lower numbers win in Minecraft goal selectors; this TemptGoal and the MeleeAttackGoal
        // below both use priority 1 in f_21345_, while target goals go into f_21346_.
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, TEMPTATION_ITEMS, false));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, true));
        // Ocelots get priority 0, ahead of HurtByTargetGoal at 2 and every other target type.
        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal(this, Ocelot.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Orangutan.class, true));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Player.class, true));
        // Villagers are the only target here registered with false for the must-see flag.
        this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        // Uses a check interval of 10, requires sight but not reachability, and only accepts
        // turtles that pass Turtle.f_30122_.
        this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal(this, Turtle.class, 10, true, false, Turtle.f_30122_));
    }

    @Override
    protected int m_6552_(Player player) {
        // When m_6162_ is true the stored value is scaled by 6.5 and truncated before the
        // superclass reads it, so 5 becomes 32.
        if (this.m_6162_()) {
            this.f_21364_ = (int)(this.f_21364_ * 6.5F);
        }

        return super.m_6552_(player);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSoundEventTypes.ZOMBIEAPE_AMBIENT.get();
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // The sound plays only when the block's material check returns false, at 0.3 times m_6121_
        // volume and with m_6121_ as pitch.
        if (!blockIn.m_60767_().m_76332_()) {
            this.m_5496_(SoundEvents.f_12614_, this.m_6121_() * 0.3F, this.m_6121_());
        }
    }

    @Override
    public ItemStack getPickedResult(HitResult target) {
        // Picking this mob yields its spawn egg from RegistryHandler.
        return new ItemStack(RegistryHandler.ZOMBIEAPE_SPAWN_EGG.get());
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSoundEventTypes.ZOMBIEAPE_HURT.get();
    }

    @Nullable
    @Override
    protected SoundEvent m_5592_() {
        return ModSoundEventTypes.ZOMBIEAPE_DEATH.get();
    }
}
