// Stand-in for Minecraft's DamageSource (not the game): the cause of a hurt, with its entities.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    public static final DamageSource f_19325_ = new DamageSource("sweetBerryBush");

    private final String msgId;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity entity;

    public DamageSource(String msgId) {
        this(msgId, null, null);
    }

    public DamageSource(String msgId, @Nullable Entity directEntity, @Nullable Entity entity) {
        this.msgId = msgId;
        this.directEntity = directEntity;
        this.entity = entity;
    }

    /**
     * Not marked as a projectile, unlike Minecraft's thrown source.
     */
    public static DamageSource m_19361_(Entity projectile, @Nullable Entity owner) {
        return new DamageSource("thrown", projectile, owner);
    }

    public static DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public boolean m_19390_() {
        return entity instanceof Player player && player.m_150110_().f_35937_;
    }

    // The entity responsible (for a thrown projectile: its owner).
    @Nullable
    public Entity getEntity() {
        return entity;
    }

    @Override
    public String toString() {
        return "DamageSource(" + msgId + ")";
    }
}
