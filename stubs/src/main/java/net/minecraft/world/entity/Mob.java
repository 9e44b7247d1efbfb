// Stand-in for Minecraft's Mob (not the game): goal and target selectors, navigation, look control, target, loot pick-up, spawn setup, interaction.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_;
    public final GoalSelector f_21346_;
    protected PathNavigation f_21344_;
    protected LookControl lookControl;
    public int f_21363_;
    protected int f_21364_;
    private boolean canPickUpLoot;
    @Nullable
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21345_ = new GoalSelector();
        this.f_21346_ = new GoalSelector();
        this.lookControl = new LookControl(this);
        this.f_21344_ = this.createNavigation(level);
        if (level != null && !level.f_46443_) {
            this.m_8099_();
        }
    }

    protected PathNavigation createNavigation(Level level) {
        return new PathNavigation(this);
    }

    protected void m_8099_() {
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0D).add(Attributes.f_22282_);
    }

    // Server side: the target selector, the goal selector, then (when allowed) picking up a dropped item within a block into an empty main hand.
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.f_19853_.f_46443_) {
            this.f_21346_.tick();
            this.f_21345_.tick();
            if (this.canPickUpLoot && this.m_6084_() && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
                for (ItemEntity item : this.f_19853_.m_6443_(ItemEntity.class, this.m_142469_().m_82377_(1.0D, 0.0D, 1.0D), item -> !item.m_32063_())) {
                    // Fills only an empty main hand; vanilla Mob equips any item that beats what
                    // it already wears in that item's slot.
                    if (this.m_6844_(EquipmentSlot.MAINHAND).m_41619_() && !item.m_32055_().m_41619_()) {
                        this.m_8061_(EquipmentSlot.MAINHAND, item.m_32055_());
                        item.m_146870_();
                    }
                }
            }
        }
    }

    // The usual ambient-sound roll.
    @Override
    public void m_6075_() {
        super.m_6075_();
        if (this.m_6084_() && this.f_19796_.nextInt(1000) < this.f_21363_++) {
            this.f_21363_ = -this.m_8100_();
            this.m_8032_();
        }
    }

    public PathNavigation m_21573_() {
        return this.f_21344_;
    }

    public LookControl m_21563_() {
        return this.lookControl;
    }

    @Nullable
    public LivingEntity m_5448_() {
        return this.target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    public boolean m_5912_() {
        return false;
    }

    public void m_21553_(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    /**
     * The malus is dropped; vanilla Mob stores one per path type for its pathfinding.
     */
    public void m_21441_(BlockPathTypes type, float malus) {
    }

    public int m_8132_() {
        return 40;
    }

    // Sounds.
    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    public void m_8032_() {
        SoundEvent sound = this.m_7515_();
        if (sound != null) {
            this.m_5496_(sound, this.m_6121_(), this.m_6100_());
        }
    }

    public int m_8100_() {
        return 80;
    }

    @Override
    protected int m_6552_(Player player) {
        return this.f_21364_;
    }

    // Hits the target with the attack damage attribute plus the damage of a sword in the main hand.
    @Override
    public boolean m_7327_(Entity target) {
        // Vanilla gets the sword's bonus through attribute modifiers, which this stub lacks, and
        // also applies enchantment damage, knockback and fire.
        float damage = (float) this.getAttributeValue(Attributes.f_22281_);
        if (this.m_6844_(EquipmentSlot.MAINHAND).m_41720_() instanceof SwordItem sword) {
            damage += sword.getDamage();
        }
        return target.m_6469_(DamageSource.mobAttack(this), damage);
    }

    // Interaction.
    public final InteractionResult interact(Player player, InteractionHand hand) {
        // Vanilla first handles leads and name tags.
        return this.m_6071_(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        // Returns spawnData unchanged; vanilla also rolls a follow-range bonus and
        // left-handedness.
        return spawnData;
    }
}
