// Stand-in for Minecraft's Player (not the game): a living entity with abilities and awarded stats.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    public final List<Stat<?>> awardedStats = new ArrayList<>();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Abilities m_150110_() {
        return this.abilities;
    }

    public void m_36246_(Stat<?> stat) {
        this.awardedStats.add(stat);
    }
}
