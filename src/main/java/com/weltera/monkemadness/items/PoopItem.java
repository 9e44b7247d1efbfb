/*
 * Item that, when used, throws a Poop projectile built from the held stack. The sound plays on
 * both sides, but the entity spawns only on the server.
 */
package com.weltera.monkemadness.items;

import com.weltera.monkemadness.entities.Poop;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PoopItem extends Item {

    public PoopItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // nextFloat lies in [0,1), so the divisor runs from 0.8 to 1.2 and the pitch from about
        // 0.33 to 0.5.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.m_5822_().nextFloat() * 0.4F + 0.8F));
        // Spawning only when f_46443_ is false keeps the client from adding a second copy.
        if (!level.f_46443_) {
            Poop poop = new Poop(level, player);
            poop.m_37446_(itemstack);
            poop.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(poop);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // One item is used up unless the player's f_35937_ ability flag is set.
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
}
