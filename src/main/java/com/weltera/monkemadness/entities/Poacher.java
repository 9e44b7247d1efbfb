/*
 * Defines a mob built on AbstractIllager that carries the registered CARVER item, with hand-set
 * attribute values, fixed SoundEvents sounds and a spawn egg as its picked result. The spawn hook
 * calls super first and then fills the main hand, so the carver is placed after whatever
 * super.m_6518_ sets up. m_8099_ adds its own movement and target goals on top of those from
 * AbstractIllager, with Orangutan among the targets, and m_6768_ picks the arm pose from m_5912_
 * and m_37888_.
 */
package com.weltera.monkemadness.entities;

import com.weltera.primate.util.RegistryHandler;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.OcelotAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Poacher extends AbstractIllager {
    public Poacher(EntityType<? extends Poacher> type, Level level) {
        super((EntityType<? extends AbstractIllager>)type, level);
    }

    /**
     * Values are 20.0 for f_22276_, 0.35 for f_22279_ and 3.0 for f_22281_; the builder is
     * returned for the caller to finish.
     */
    public static AttributeSupplier.Builder setCustomAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22283_, 4.0D)
                .m_22268_(Attributes.f_22282_, 1.0D);
    }

    @Nullable
    private BlockPos homeTarget;
    private int cooldown;

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, MobSpawnType reason, @Nullable
            SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
        // super runs first and its result is returned unchanged; equipment is set only after it.
        SpawnGroupData spawnData = super.m_6518_(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        this.setEquipmentBasedOnDifficulty(difficultyIn);
        this.setEquipmentBasedOnDifficulty(difficultyIn);

        return spawnData;

    }


    /**
     * These goals are added after the ones from super, so they sit alongside those from
     * AbstractIllager; slot 1 holds both LeapAtTargetGoal (0.3) and OpenDoorGoal.
     */
    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(4, new OcelotAttackGoal(this));
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new LeapAtTargetGoal(this, 0.3F));
        this.f_21345_.m_25352_(1, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(2, new AbstractIllager.RaiderOpenDoorGoal(this));
        // Target slots: Ocelot at 0, Player at 2, then Villager, IronGolem and Orangutan all at 3.
        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal(this, Ocelot.class, true));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Villager.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, IronGolem.class, true));

        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Orangutan.class, true));

        // Looks at players within 3.0 with chance 1.0, and at any Mob within 8.0 in a later slot.
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));

    }

    @OnlyIn(Dist.CLIENT)
    public AbstractIllager.IllagerArmPose m_6768_() {
        if (this.m_5912_()) {
            return AbstractIllager.IllagerArmPose.ATTACKING;
        } else {
            return this.m_37888_() ? IllagerArmPose.CELEBRATING : IllagerArmPose.CROSSED;
        }
    }

    /**
     * The difficulty argument is not read; each call builds a new CARVER stack and passes it to
     * m_8061_ for EquipmentSlot.MAINHAND.
     */
    protected void setEquipmentBasedOnDifficulty(DifficultyInstance difficulty) {
        ItemStack carverStack = new ItemStack(RegistryHandler.CARVER.get());
        this.m_8061_(EquipmentSlot.MAINHAND, carverStack);
    }

    /**
     * Ambient, death and hurt sounds are fixed SoundEvents constants rather than registered mod
     * sounds.
     */
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12576_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12578_;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12579_;
    }

    public SoundEvent m_7930_() {
        return null;
    }

    @Override
    public void m_7895_(int wave, boolean unused) {
    }

    /**
     * Returns a new spawn egg stack whatever the target is.
     */
    public ItemStack getPickedResult(HitResult target) {
        return new ItemStack(RegistryHandler.POACHER_SPAWN_EGG.get());
    }



}
