// Stand-in for Minecraft's BreedGoal (not the game): an animal in love joins an in-love partner of its class and breeds after 60 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    protected final Animal animal;
    private final double speedModifier;
    @Nullable
    protected Animal partner;
    private int loveTime;

    public BreedGoal(Animal animal, double speedModifier) {
        this.animal = animal;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        this.partner = this.animal.isInLove() ? this.getFreePartner() : null;
        return this.partner != null;
    }

    public boolean m_8045_() {
        return this.partner.m_6084_() && this.partner.isInLove() && this.loveTime < 60;
    }

    public void m_8041_() {
        this.partner = null;
        this.loveTime = 0;
    }

    public void m_8037_() {
        this.animal.m_21563_().m_24950_(this.partner.m_20185_(), this.partner.m_20188_(), this.partner.m_20189_(), 10.0F, (float) this.animal.m_8132_());
        this.animal.m_21573_().m_5624_(this.partner, this.speedModifier);
        ++this.loveTime;
        if (this.loveTime >= this.m_183277_(60) && this.animal.m_20280_(this.partner) < 9.0D) {
            this.animal.spawnChildFromBreeding((ServerLevel) this.animal.f_19853_, this.partner);
        }
    }

    // The nearest animal within 8 blocks that this one can mate with.
    @Nullable
    private Animal getFreePartner() {
        Animal nearest = null;
        // Takes every match in the box, corners included; vanilla also requires the partner to be
        // within 8 blocks by distance.
        for (Animal other : this.animal.f_19853_.m_6443_(this.animal.getClass(), this.animal.m_142469_().m_82377_(8.0D, 8.0D, 8.0D), this.animal::canMate)) {
            if (nearest == null || this.animal.m_20280_(other) < this.animal.m_20280_(nearest)) {
                nearest = other;
            }
        }
        return nearest;
    }
}
