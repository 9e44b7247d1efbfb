// Stand-in for Minecraft's TamableAnimal (not the game): tame flag, owner and ordered-to-sit flag.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private boolean tame;
    private boolean orderedToSit;
    @Nullable
    private LivingEntity owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean m_21824_() {
        return this.tame;
    }

    public void setTame(boolean tame) {
        this.tame = tame;
    }

    public void m_21828_(Player player) {
        this.setTame(true);
        // Keeps the player itself; vanilla stores only the owner's UUID and finds the player by
        // it.
        this.owner = player;
    }

    @Nullable
    public LivingEntity getOwner() {
        return this.owner;
    }

    public boolean m_21830_(LivingEntity entity) {
        return entity != null && entity == this.getOwner();
    }

    public boolean m_21827_() {
        return this.orderedToSit;
    }

    public void m_21839_(boolean orderedToSit) {
        this.orderedToSit = orderedToSit;
    }
}
