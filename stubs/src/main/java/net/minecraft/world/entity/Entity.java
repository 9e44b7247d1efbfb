// Stand-in for Minecraft's Entity (not the game): position, rotation, synched data, level link and the tick chain.
package net.minecraft.world.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    public Level f_19853_;
    protected final Random f_19796_ = new Random();
    protected final SynchedEntityData f_19804_;
    public boolean f_19861_;
    public int tickCount;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    @Nullable
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    /**
     * Returns null, whereas Minecraft's is abstract and each entity supplies its spawn packet.
     */
    public Packet<?> m_5654_() {
        return null;
    }

    public void m_8119_() {
        this.m_6075_();
    }

    /**
     * Only counts ticks; Minecraft's base tick also handles fire, water and portals.
     */
    public void m_6075_() {
        ++this.tickCount;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    // Position and rotation.
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return new BlockPos(x, y, z);
    }

    public double m_20188_() {
        return y + getEyeHeight();
    }

    public float getEyeHeight() {
        return getEyeHeight(Pose.STANDING, getDimensions(Pose.STANDING));
    }

    protected float getEyeHeight(Pose pose, EntityDimensions dimensions) {
        return dimensions.height * 0.85F;
    }

    public EntityDimensions getDimensions(Pose pose) {
        return type.getDimensions();
    }

    public float m_146908_() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void setDeltaMovement(double dx, double dy, double dz) {
        setDeltaMovement(new Vec3(dx, dy, dz));
    }

    public final AABB m_142469_() {
        EntityDimensions dimensions = getDimensions(Pose.STANDING);
        double half = dimensions.width / 2.0D;
        return new AABB(x - half, y, z - half, x + half, y + dimensions.height, z + half);
    }

    public double m_20280_(Entity other) {
        return distanceToSqr(other.x, other.y, other.z);
    }

    public double distanceToSqr(double px, double py, double pz) {
        double dx = x - px;
        double dy = y - py;
        double dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    // The block at the entity's feet is water.
    public boolean m_20069_() {
        return f_19853_ != null && f_19853_.m_8055_(blockPosition()).m_60713_(Blocks.f_49990_);
    }

    public boolean m_6060_() {
        return false;
    }

    // Removal and life.
    public boolean isRemoved() {
        return removalReason != null;
    }

    /**
     * Records only the first reason and tells the level nothing; in Minecraft the level then stops
     * tracking the entity.
     */
    public void m_142687_(RemovalReason reason) {
        if (this.removalReason == null) {
            this.removalReason = reason;
        }
    }

    public void m_146870_() {
        this.m_142687_(RemovalReason.DISCARDED);
    }

    public boolean m_6084_() {
        return !isRemoved();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_6673_(DamageSource source) {
        return isRemoved();
    }

    public void m_7822_(byte id) {
    }

    public void m_6123_(Player player) {
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    /**
     * Always plays, in NEUTRAL; Minecraft skips silent entities and uses the entity's own sound
     * source.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        f_19853_.m_6263_(null, x, y, z, sound, SoundSource.NEUTRAL, volume, pitch);
    }

    @Nullable
    public ItemEntity m_19998_(ItemLike item) {
        ItemStack stack = new ItemStack(item);
        if (stack.m_41619_() || f_19853_.f_46443_) {
            return null;
        }
        ItemEntity itemEntity = new ItemEntity(f_19853_, x, y, z, stack);
        itemEntity.setDefaultPickUpDelay();
        f_19853_.m_7967_(itemEntity);
        return itemEntity;
    }

    // Names.
    public Component m_7755_() {
        // Literal text of the description id; Minecraft returns a custom name first and otherwise
        // translates the id.
        return new TextComponent(type.getDescriptionId());
    }

    public ItemStack getPickedResult(HitResult target) {
        return ItemStack.f_41583_;
    }

    // Saving.
    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Writes only subclass data; Minecraft also saves position, motion, rotation and other
        // common fields.
        this.m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        this.m_7378_(tag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type + " at " + x + ", " + y + ", " + z + "]";
    }

    public enum RemovalReason {
        KILLED,
        DISCARDED
    }
}
