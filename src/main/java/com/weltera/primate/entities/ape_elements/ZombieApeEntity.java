/*
 * Defines a hostile mob whose melee hit drives a shared attack-animation counter. m_7327_ sets
 * attackAnimationRemainingTicks to 10 and sends event 4, m_7822_ sets the same counter when it
 * receives that event, and m_8107_ lowers it by one per call down to 0. m_8099_ adds movement
 * goals and a ranked set of target goals. setCustomAttributes gives the base attribute values and
 * canSpawn limits spawning by one block coordinate. The other methods choose sounds and scale
 * f_21364_ in one case.
 */
package com.weltera.primate.entities.ape_elements;

import com.weltera.monkemadness.entities.Gigantopithecus;
import com.weltera.monkemadness.entities.Orangutan;
import com.weltera.monkemadness.entities.ProboscisMonkey;
import com.weltera.monkemadness.entities.Rhesus;
import com.weltera.primate.init.ModSoundEventTypes;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ZombieApeEntity extends Monster {

    /**
     * A single-item ingredient, used only by the TemptGoal in m_8099_.
     */
    public static final Ingredient TEMPTATION_ITEMS = Ingredient.m_43929_(Items.f_42784_);

    /**
     * Matches exactly three entity types, compared by identity, so subtypes of those types don't
     * match.
     */
    public static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.m_6095_();
        return entitytype == EntityType.f_20520_ || entitytype == EntityType.f_20557_ || entitytype == EntityType.f_20452_;
    };

    /**
     * Read through getAttackAnimationRemainingTicks; it stays between 0 and 10 because it is only
     * ever set to 10 and m_8107_ stops lowering it at 0.
     */
    public int attackAnimationRemainingTicks;

    public ZombieApeEntity(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
    }


    public boolean m_7327_(Entity target) {
        // A target that is not a LivingEntity gets no animation, no sound and no event, and the
        // call returns false.
        if (!(target instanceof LivingEntity)) {
            return false;
        } else {
            // Setting the counter before the event is sent keeps this side's count in step with
            // the side that handles event 4.
            this.attackAnimationRemainingTicks = 10;
            // Entity event 4 starts the attack animation on the client
            this.f_19853_.m_7605_(this, (byte)4);
            this.m_5496_(ModSoundEventTypes.ORANGUTAN_HURT.get(), 1.0F, this.m_6100_());
            // The animation and sound have already started by this point, whatever
            // HoglinBase.m_34642_ then returns.
            return HoglinBase.m_34642_(this, (LivingEntity)target);
        }
    }

    public void m_8107_() {
        // The guard keeps the counter at 0 rather than letting it go negative between attacks.
        if (this.attackAnimationRemainingTicks > 0) {
            --this.attackAnimationRemainingTicks;
        }

        super.m_8107_();
    }

    public int getAttackAnimationRemainingTicks() {
        return this.attackAnimationRemainingTicks;
    }

    @OnlyIn(Dist.CLIENT)
    public void m_7822_(byte id) {
        // Event 4 restarts the counter at 10 and plays the same sound at 0.5 volume, half the 1.0
        // used in m_7327_. Any other id goes to the superclass.
        if (id == 4) {
            this.attackAnimationRemainingTicks = 10;
            this.m_5496_(ModSoundEventTypes.ORANGUTAN_HURT.get(), 0.5F, this.m_6100_());
        } else {
            super.m_7822_(id);
        }
    }

    public static AttributeSupplier.Builder setCustomAttributes() {
        // Starts from the Mob defaults and overrides five attributes with 20, 0.25, 3, 6 and 1.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22283_, 6.0D)
                .m_22268_(Attributes.f_22282_, 1.0D);
    }

    /**
     * Lower numbers run first within each selector. Ocelot, Orangutan and ProboscisMonkey
     * share target priority 0, ahead of Rhesus at 6 and Player at 7.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();

        // TemptGoal and MeleeAttackGoal both use priority 1 in the goal selector.
        this.f_21345_.m_25352_(1, new TemptGoal(this, 1.1D, TEMPTATION_ITEMS, false));
        // At priority 2, retaliation comes after the priority-0 targets.
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));

        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal(this, Ocelot.class, true));
        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal(this, Orangutan.class, true));
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Rhesus.class, true));
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, IronGolem.class, true));
        this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, Gigantopithecus.class, true));
        // Unlike the other target goals, this one passes 10 and the Turtle.f_30122_ predicate, so
        // only turtles that pass that predicate can be chosen.
        this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal(this, Turtle.class, 10, true, false, Turtle.f_30122_));
        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal(this, ProboscisMonkey.class, true));
    }

    protected int m_6552_(Player player) {
        if (this.m_6162_()) {
            // The field is scaled in place before super reads it. For example, 5 becomes (int)
            // 32.5, which is 32.
            this.f_21364_ = (int) (this.f_21364_ * 6.5F);
        }

        return super.m_6552_(player);
    }
    @Nullable
    protected SoundEvent m_7515_() {
        return ModSoundEventTypes.ZOMBIEAPE_AMBIENT.get();
    }

    protected void m_7355_(BlockPos pos, BlockState blockIn) {
        // The sound plays only when the block check is false. A m_6121_ value of 1.0 gives volume
        // 0.3 at pitch 1.0.
        if (!blockIn.m_60767_().m_76332_()) {
            this.m_5496_(SoundEvents.f_12614_, this.m_6121_() * 0.3F, this.m_6121_());
        }
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSoundEventTypes.ZOMBIEAPE_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return ModSoundEventTypes.ZOMBIEAPE_DEATH.get();
    }

    protected boolean shouldBurnInDay() {
        return true;
    }

    /**
     * The null check covers a null result from ChatFormatting.m_126649_. Both words must appear,
     * in any case: "Bili Ape" returns true, "Bili" returns false.
     */
    public boolean isBili() {
        String name = ChatFormatting.m_126649_(this.m_7755_().getString());
        return name != null && name.toLowerCase().contains("bili") && name.toLowerCase().contains("ape");
    }

    public static boolean canSpawn(EntityType<ZombieApeEntity> type, ServerLevelAccessor world, MobSpawnType spawnReason, BlockPos pos, Random random) {
        // Only the coordinate is checked: a value of 2 passes, 1 fails, and the type, world,
        // reason and random arguments are ignored.
        return pos.m_123342_() > 1;
    }
}
