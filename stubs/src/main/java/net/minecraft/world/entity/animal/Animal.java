// Stand-in for Minecraft's Animal (not the game): breeding food (wheat), love mode from feeding, breeding offspring, 1-3 experience.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    protected int m_6552_(Player player) {
        return 1 + this.f_19853_.f_46441_.nextInt(3);
    }

    public boolean m_6898_(ItemStack stack) {
        return stack.m_41720_() == Items.f_42405_;
    }

    // Breeding food: an adult not in love falls in love, a baby grows up a little.
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (this.m_6898_(stack)) {
            int age = this.getAge();
            if (!this.f_19853_.f_46443_ && age == 0 && this.canFallInLove()) {
                this.usePlayerItem(player, hand, stack);
                this.setInLove(player);
                return InteractionResult.SUCCESS;
            }
            if (this.m_6162_()) {
                this.usePlayerItem(player, hand, stack);
                this.ageUp((int) ((float) (-age / 20) * 0.1F));
                return this.f_19853_.f_46443_ ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
            }
            if (this.f_19853_.f_46443_) {
                return InteractionResult.CONSUME;
            }
        }
        return super.m_6071_(player, hand);
    }

    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
    }

    public void ageUp(int seconds) {
        int age = this.getAge() + seconds * 20;
        this.setAge(Math.min(age, 0));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.getAge() != 0) {
            this.inLove = 0;
        }
        if (this.inLove > 0) {
            --this.inLove;
        }
    }

    public boolean canFallInLove() {
        return this.inLove <= 0;
    }

    public boolean isInLove() {
        return this.inLove > 0;
    }

    public boolean canMate(Animal other) {
        return other != this && other.getClass() == this.getClass() && this.isInLove() && other.isInLove();
    }

    public void setInLove(@Nullable Player player) {
        // Minecraft's version also records the feeding player as the love cause, but here player
        // is ignored.
        this.inLove = 600;
        this.f_19853_.m_7605_(this, (byte) 18);
    }

    public void resetLove() {
        this.inLove = 0;
    }

    // Makes the offspring (if any) as a baby beside this parent; both parents rest 6000 ticks.
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob child = this.m_142606_(level, partner);
        // Minecraft's version resets age and love and drops an experience orb only when an
        // offspring is made, while here both parents rest even with no child.
        this.setAge(6000);
        partner.setAge(6000);
        this.resetLove();
        partner.resetLove();
        if (child != null) {
            child.setBaby(true);
            child.setPos(this.m_20185_(), this.m_20186_(), this.m_20189_());
            level.m_7967_(child);
            level.m_7605_(this, (byte) 18);
        }
    }
}
