// Stand-in for Minecraft's RecordItem (not the game): a music disc; Forge's form takes the sound as a supplier.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
    private final Supplier<SoundEvent> soundSupplier;

    /**
     * The comparator value is ignored here.
     */
    public RecordItem(int comparatorValue, Supplier<SoundEvent> soundSupplier, Item.Properties properties) {
        super(properties);
        this.soundSupplier = soundSupplier;
    }

    public SoundEvent getSound() {
        return soundSupplier.get();
    }
}
