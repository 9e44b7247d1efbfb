// Stand-in for Minecraft's ShoulderRidingEntity (not the game): a tamable animal that may sit on its owner's shoulder.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public abstract class ShoulderRidingEntity extends TamableAnimal {
    private int rideCooldownCounter;

    protected ShoulderRidingEntity(EntityType<? extends ShoulderRidingEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        ++this.rideCooldownCounter;
        super.m_8119_();
    }
}
