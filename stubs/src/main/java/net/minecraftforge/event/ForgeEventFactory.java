// Stand-in for Forge's ForgeEventFactory (not Forge): answers the gameplay questions the mod asks, without posting events.
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(Level level, Entity entity) {
        return level.mobGriefing;
    }

    // True would mean a listener canceled the taming; nobody does here.
    public static boolean onAnimalTame(Animal animal, Player tamer) {
        return false;
    }
}
