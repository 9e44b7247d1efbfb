// Stand-in for Minecraft's SpawnEggItem (not the game): spawns its entity type where it is used on a block.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    @Nullable
    private final EntityType<?> defaultType;

    public SpawnEggItem(@Nullable EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = defaultType;
    }

    /**
     * Ignores the tag; the game reads an entity id from it first.
     */
    public EntityType<?> getType(@Nullable CompoundTag tag) {
        return defaultType;
    }

    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel serverLevel)) {
            return InteractionResult.SUCCESS;
        }
        ItemStack stack = context.getItemInHand();
        Player player = context.getPlayer();
        // Spawns at the clicked block itself; the game spawns on the clicked side.
        Entity spawned = getType(null).spawn(serverLevel, stack, player, context.getClickedPos(), MobSpawnType.SPAWN_EGG, true, false);
        if (spawned != null && (player == null || !player.m_150110_().f_35937_)) {
            stack.m_41774_(1);
        }
        return InteractionResult.CONSUME;
    }
}
