// Stand-in for Minecraft's AbstractIllager (not the game): a raider with an arm pose and a door-opening goal.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

public abstract class AbstractIllager extends Raider {
    protected AbstractIllager(EntityType<? extends AbstractIllager> type, Level level) {
        super(type, level);
    }

    public AbstractIllager.IllagerArmPose m_6768_() {
        return AbstractIllager.IllagerArmPose.CROSSED;
    }

    /**
     * Minecraft's enum has more poses, such as SPELLCASTING and CROSSBOW_HOLD.
     */
    public enum IllagerArmPose {
        CROSSED,
        ATTACKING,
        CELEBRATING
    }

    public class RaiderOpenDoorGoal extends OpenDoorGoal {
        public RaiderOpenDoorGoal(Raider raider) {
            super(raider, false);
        }
    }
}
