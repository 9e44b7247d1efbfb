// Stand-in for Minecraft's LivingEntity (not the game): health from attributes, hurting, effects, equipment, eating, aiStep.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private static final SoundEvent GENERIC_EAT = new SoundEvent(new ResourceLocation("minecraft", "entity.generic.eat"));

    private final AttributeMap attributes;
    private float health;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    protected boolean dead;
    protected boolean f_20899_;
    public float f_20883_;
    public float f_20923_;
    public float f_20925_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        this.health = this.m_21233_();
    }

    /**
     * Adds three attributes, while Minecraft's also adds armour, armour toughness and Forge's
     * extra ones.
     */
    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_);
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * Saves nothing, while Minecraft writes health, attributes and active effects; the load below
     * likewise restores none.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
    }

    @Override
    public void m_7378_(CompoundTag tag) {
    }

    // Tick chain: tick -> baseTick (effects count down) -> aiStep.
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.isRemoved()) {
            this.m_8107_();
        }
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // Effects only count down and drop off; Minecraft also applies each effect, such as poison
        // damage, and runs removal callbacks.
        Iterator<MobEffectInstance> it = activeEffects.values().iterator();
        while (it.hasNext()) {
            if (!it.next().tick()) {
                it.remove();
            }
        }
    }

    // Nothing falls here: a living entity stands where it is put, on the ground unless in water.
    public void m_8107_() {
        this.f_19861_ = !this.m_20069_();
    }

    // Attributes.
    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    // Health.
    public float m_21223_() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    public float m_21233_() {
        return (float) this.getAttributeValue(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        if (this.m_21223_() > 0.0F) {
            this.setHealth(this.m_21223_() + amount);
        }
    }

    @Override
    public boolean m_6084_() {
        return !this.isRemoved() && this.m_21223_() > 0.0F;
    }

    public boolean isDeadOrDying() {
        return this.m_21223_() <= 0.0F;
    }

    // Takes the damage, remembers the attacker, plays the hurt sound; at no health plays the death sound and is removed.
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source) || this.f_19853_.f_46443_ || this.isDeadOrDying()) {
            return false;
        }
        if (source.getEntity() instanceof LivingEntity attacker) {
            this.setLastHurtByMob(attacker);
        }
        // Subtracts the raw amount; Minecraft first applies armour, resistance and absorption, and
        // ignores hits during the invulnerability ticks after one.
        this.setHealth(this.m_21223_() - amount);
        if (this.isDeadOrDying()) {
            this.die(source);
        } else {
            SoundEvent hurt = this.m_7975_(source);
            if (hurt != null) {
                this.m_5496_(hurt, this.m_6121_(), this.m_6100_());
            }
        }
        return true;
    }

    public void die(DamageSource source) {
        if (this.dead) {
            return;
        }
        this.dead = true;
        SoundEvent death = this.m_5592_();
        if (death != null) {
            this.m_5496_(death, this.m_6121_(), this.m_6100_());
        }
        // Removes at once; Minecraft drops loot and keeps the body for a short death animation
        // before removing it, and plays the death sound in hurt instead.
        this.m_142687_(RemovalReason.KILLED);
    }

    @Nullable
    public LivingEntity m_142581_() {
        return lastHurtByMob;
    }

    public void setLastHurtByMob(@Nullable LivingEntity mob) {
        this.lastHurtByMob = mob;
        this.lastHurtByMobTimestamp = this.tickCount;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    public boolean m_7327_(Entity target) {
        return false;
    }

    // Sounds.
    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    protected float m_6121_() {
        return 1.0F;
    }

    public float m_6100_() {
        return this.m_6162_()
                ? (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.5F
                : (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F;
    }

    public SoundEvent m_7866_(ItemStack stack) {
        return GENERIC_EAT;
    }

    // State.
    public boolean m_6162_() {
        return false;
    }

    public boolean m_5803_() {
        return false;
    }

    public boolean m_6142_() {
        return !this.f_19853_.f_46443_;
    }

    protected float m_6108_() {
        return 0.8F;
    }

    public Random m_21187_() {
        return this.f_19796_;
    }

    @Override
    public EntityDimensions getDimensions(Pose pose) {
        return super.getDimensions(pose).scale(this.m_6162_() ? 0.5F : 1.0F);
    }

    @Override
    protected float getEyeHeight(Pose pose, EntityDimensions dimensions) {
        return this.m_6431_(pose, dimensions);
    }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return dimensions.height * 0.85F;
    }

    // Experience.
    protected int m_6552_(Player player) {
        return 0;
    }

    public int getExperienceRewardFor(Player player) {
        return this.m_6552_(player);
    }

    // Effects.
    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any effect of the same kind and always returns true; Minecraft merges it with a
        // stronger or longer one and may refuse it.
        this.activeEffects.put(effect.getEffect(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance getEffect(MobEffect effect) {
        return this.activeEffects.get(effect);
    }

    public boolean hasEffect(MobEffect effect) {
        return this.activeEffects.containsKey(effect);
    }

    // Equipment.
    public ItemStack m_6844_(EquipmentSlot slot) {
        return this.equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        this.equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    // Eating: sound, the food's effects (each by its chance), one item used up.
    public ItemStack eat(Level level, ItemStack stack) {
        Item item = stack.m_41720_();
        if (item.m_41472_()) {
            level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_7866_(stack), SoundSource.NEUTRAL, 1.0F,
                    1.0F + (level.f_46441_.nextFloat() - level.f_46441_.nextFloat()) * 0.4F);
            FoodProperties food = item.m_41473_();
            if (food != null && !level.f_46443_) {
                for (Pair<MobEffectInstance, Float> pair : food.getEffects()) {
                    if (pair.getLeft() != null && level.f_46441_.nextFloat() < pair.getRight()) {
                        this.m_7292_(new MobEffectInstance(pair.getLeft()));
                    }
                }
            }
            if (!(this instanceof Player player) || !player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }
}
