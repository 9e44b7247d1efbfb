// Stand-in for Minecraft's Player (not the game): a living entity with abilities and awarded stats that touches what it stands against.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.stats.Stat;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    public final List<Stat<?>> awardedStats = new ArrayList<>();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    // Touches every other entity within its box grown by a block sideways and half a block up and down.
    @Override
    public void m_8107_() {
        super.m_8107_();
        // Minecraft skips this for dead or spectating players, while this stub never does.
        for (Entity entity : this.f_19853_.m_6443_(Entity.class, this.m_142469_().m_82377_(1.0D, 0.5D, 1.0D), entity -> entity != this)) {
            entity.m_6123_(this);
        }
    }

    public Abilities m_150110_() {
        return this.abilities;
    }

    public void m_36246_(Stat<?> stat) {
        this.awardedStats.add(stat);
    }
}
