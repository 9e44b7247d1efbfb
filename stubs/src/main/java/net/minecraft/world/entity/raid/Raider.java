// Stand-in for Minecraft's Raider (not the game): a monster that can celebrate and take raid buffs.
package net.minecraft.world.entity.raid;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class Raider extends Monster {
    private boolean celebrating;

    protected Raider(EntityType<? extends Raider> type, Level level) {
        super(type, level);
    }

    public abstract void m_7895_(int wave, boolean unused);

    public abstract SoundEvent m_7930_();

    /**
     * Always false here, because nothing sets the field; Minecraft's flag can be set.
     */
    public boolean m_37888_() {
        return this.celebrating;
    }
}
