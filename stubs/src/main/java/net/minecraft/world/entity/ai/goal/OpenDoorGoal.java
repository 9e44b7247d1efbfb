// Stand-in for Minecraft's OpenDoorGoal (not the game): holds its arguments; never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class OpenDoorGoal extends Goal {
    protected final Mob mob;
    private final boolean closeDoor;

    public OpenDoorGoal(Mob mob, boolean closeDoor) {
        this.mob = mob;
        this.closeDoor = closeDoor;
    }

    /**
     * Always false here, unlike Minecraft, where a door on the path starts it.
     */
    public boolean m_8036_() {
        return false;
    }
}
