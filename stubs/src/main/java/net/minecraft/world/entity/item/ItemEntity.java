// Stand-in for Minecraft's ItemEntity (not the game): a dropped item stack with a pick-up delay.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's item entity, this stub keeps the stack in a plain field and saves only the
 * pick-up delay, not the stack, age or health.
 */
public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.ITEM, level);
        this.setPos(x, y, z);
        this.setItem(stack);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.pickupDelay = tag.m_128451_("PickupDelay");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("PickupDelay", this.pickupDelay);
    }

    /**
     * Only counts the delay down and discards an empty stack; the game's version also moves,
     * merges and despawns the item when its lifespan ends.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.pickupDelay > 0 && this.pickupDelay != 32767) {
            --this.pickupDelay;
        }
        if (this.item.m_41619_()) {
            this.m_146870_();
        }
    }

    public ItemStack m_32055_() {
        return this.item;
    }

    public void setItem(ItemStack stack) {
        this.item = stack;
    }

    public boolean m_32063_() {
        return this.pickupDelay > 0;
    }

    public void setPickUpDelay(int ticks) {
        this.pickupDelay = ticks;
    }

    public void setDefaultPickUpDelay() {
        this.pickupDelay = 10;
    }
}
