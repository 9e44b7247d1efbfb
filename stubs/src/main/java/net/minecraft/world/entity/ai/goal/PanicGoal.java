// Stand-in for Minecraft's PanicGoal (not the game): when hurt or burning, sends the mob to a random nearby spot.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    protected final PathfinderMob f_25684_;
    protected final double speedModifier;
    protected double posX;
    protected double posY;
    protected double posZ;
    private int runTicks;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.f_25684_ = mob;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public boolean m_8036_() {
        if (!this.m_202729_()) {
            return false;
        }
        Random random = this.f_25684_.m_21187_();
        // Any spot in the box, unlike Minecraft, which picks a reachable one.
        this.posX = this.f_25684_.m_20185_() + random.nextInt(11) - 5;
        this.posY = this.f_25684_.m_20186_() + random.nextInt(9) - 4;
        this.posZ = this.f_25684_.m_20189_() + random.nextInt(11) - 5;
        return true;
    }

    protected boolean m_202729_() {
        return this.f_25684_.m_142581_() != null || this.f_25684_.m_6060_();
    }

    public void m_8056_() {
        this.runTicks = 0;
        this.f_25684_.m_21573_().moveTo(this.posX, this.posY, this.posZ, this.speedModifier);
    }

    // Nothing moves in the stand-in, so one run also ends after 100 ticks (a new one may then start).
    public boolean m_8045_() {
        return this.runTicks < 100 && this.m_202729_() && !this.f_25684_.m_21573_().isDone();
    }

    public void m_8037_() {
        ++this.runTicks;
    }

    public void m_8041_() {
        this.f_25684_.m_21573_().m_26573_();
    }
}
