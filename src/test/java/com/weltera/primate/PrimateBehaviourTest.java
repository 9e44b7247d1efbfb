/*
 * Drives the primate mobs through ticks of a fresh server level and checks what they do: throwing
 * and being hit by poop, picking up, holding and eating dropped items, harvesting a bush, begging,
 * poisoning a nearby player and seeking water. Each test gets a new level and player from the
 * setup method and spawns mobs with their eggs through a helper. It then moves or equips the
 * player and items, advances the level with single ticks or the tick helper, and asserts on entity
 * state, navigation targets, effects and recorded sounds. The tick counts are the timing under
 * test, so changing one changes what is checked.
 */
package com.weltera.primate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import com.weltera.monkemadness.entities.Poop;
import com.weltera.monkemadness.entities.Rhesus;
import com.weltera.monkemadness.entities.SnubNosedMonkey;
import com.weltera.primate.init.ModEntityTypes;
import com.weltera.primate.util.RegistryHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraftforge.launcher.Launcher;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PrimateBehaviourTest {
    /**
     * JUnit supplies a new temporary directory for each test, and every level in that test is
     * started from it.
     */
    @TempDir
    Path gameDir;

    private ServerLevel level;
    private Player player;

    @BeforeEach
    void start() {
        // Runs before every test, so no test sees entities, effects or sounds left by another. The
        // player is built on this level but not added to it here, so tests that need it in the
        // world add it themselves.
        level = Launcher.start(gameDir).newLevel();
        player = new Player(level);
    }

    /**
     * Uses the egg as the player at block height 63. The unchecked cast trusts the caller's target
     * type, so a wrong type only fails with a ClassCastException at the caller's assignment.
     */
    private <T extends Entity> T spawn(Item egg, int x, int z) {
        @SuppressWarnings("unchecked")
        T entity = (T) Launcher.useSpawnEgg(level, player, egg, new BlockPos(x, 63, z));
        return entity;
    }

    /**
     * Advances the level the given number of ticks; zero or a negative count does nothing.
     */
    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.tick();
        }
    }

    @Test
    void thrownPoopFliesIntoAMobAndSickensIt() {
        Rhesus target = spawn(RegistryHandler.RHESUS_SPAWN_EGG.get(), 0, 0);
        // The egg places the target at (0, 0), but it is then moved three blocks along z from the
        // player, so the throw has to cross that gap.
        target.setPos(0.5D, 65.0D, 3.5D);
        player.setPos(0.5D, 64.0D, 0.5D);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(RegistryHandler.POOP.get(), 3));

        // Calls the poop item's m_7203_ directly for the main hand; the next assertion expects one
        // of the three items to be taken, leaving 2.
        RegistryHandler.POOP.get().m_7203_(level, player, InteractionHand.MAIN_HAND);

        assertEquals(2, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        // orElseThrow fails the test if no Poop entity was added to the level by the throw.
        Poop poop = (Poop) level.getEntities().stream().filter(e -> e instanceof Poop).findFirst().orElseThrow();
        assertSame(player, poop.m_37282_());
        // Three ticks are allowed for the projectile to cross the three-block gap, hit the target
        // and be removed from the level.
        tick(3);
        assertTrue(poop.isRemoved());
        assertFalse(level.getEntities().contains(poop));
        assertTrue(target.hasEffect(MobEffects.f_19604_));
        // The hit must take exactly 1 point below the target's m_21233_ value.
        assertEquals(target.m_21233_() - 1.0F, target.m_21223_());
    }

    @Test
    void proboscisAndMissingThrowPoopAtWhoeverHurtsThem() {
        // The player stands 6.5 along z while both throwers stand near z 0, so a shot with
        // positive z velocity is one aimed at the player.
        player.setPos(0.5D, 64.0D, 6.5D);
        // The Missing has no egg; it is summoned.
        Mob missing = ModEntityTypes.MISSING.get().spawn(level, null, null, new BlockPos(4, 63, 0), MobSpawnType.COMMAND, true, false);
        // Both throwers run the same check in turn in the same level, the egg-spawned one first.
        for (Mob thrower : List.of(spawn(RegistryHandler.PROBOSCIS_SPAWN_EGG.get(), 0, 0), missing)) {
            // Damage attributed to the player makes the player the one who hurt each thrower.
            thrower.m_6469_(DamageSource.mobAttack(player), 1.0F);
            ThrowableItemProjectile shot = null;
            // Polls for up to 40 ticks for a projectile whose m_37282_ is this thrower and stops
            // at the first one found.
            for (int i = 0; i < 40 && shot == null; i++) {
                level.tick();
                shot = (ThrowableItemProjectile) level.getEntities().stream()
                        .filter(e -> e instanceof ThrowableItemProjectile p && p.m_37282_() == thrower).findFirst().orElse(null);
            }
            // The thrower's toString is the failure message, so a failure names the mob that did
            // not throw.
            assertNotNull(shot, thrower.toString());
            assertSame(RegistryHandler.POOP.get(), shot.m_7846_().m_41720_());
            assertTrue(shot.getDeltaMovement().f_82481_ > 0.0D, "heads for the player");
        }
    }

    @Test
    void snubNosedMonkeyHeadsForAPickableDroppedItemOnly() {
        SnubNosedMonkey monkey = spawn(RegistryHandler.SNUBNOSED_SPAWN_EGG.get(), 0, 0);
        ItemEntity held = new ItemEntity(level, 3.5D, 64.0D, 0.5D, new ItemStack(Items.f_42410_));
        // A pickup delay of 32767, the largest short value, is treated by Minecraft as never
        // pickable, so the monkey must ignore this item for all 100 ticks.
        held.setPickUpDelay(32767);
        level.m_7967_(held);
        tick(100);
        assertNull(monkey.m_21573_().getTargetEntity());

        // The second stack has no delay and lies four blocks away along z; up to 200 ticks are
        // allowed for it to become the navigation target.
        ItemEntity free = new ItemEntity(level, 0.5D, 64.0D, 4.5D, new ItemStack(Items.f_42410_));
        level.m_7967_(free);
        for (int i = 0; i < 200 && monkey.m_21573_().getTargetEntity() == null; i++) {
            level.tick();
        }
        assertSame(free, monkey.m_21573_().getTargetEntity());
    }

    @Test
    void rhesusAndSnubNosedMonkeyPickUpADroppedAppleAndEatItAfter600Ticks() {
        // The two monkeys are ten blocks apart, so each one only reaches the item placed one block
        // along x from itself.
        List<Mob> monkeys = List.of(spawn(RegistryHandler.RHESUS_SPAWN_EGG.get(), 0, 0), spawn(RegistryHandler.SNUBNOSED_SPAWN_EGG.get(), 10, 0));
        List<ItemEntity> apples = monkeys.stream().map(monkey -> new ItemEntity(level, monkey.m_20185_() + 1.0D, 64.0D, 0.5D, new ItemStack(Items.f_42410_))).toList();
        apples.forEach(level::m_7967_);
        // One tick must be enough for both pickups: each item entity is removed and each main hand
        // holds f_42410_.
        level.tick();
        for (int i = 0; i < 2; i++) {
            assertTrue(apples.get(i).isRemoved());
            assertSame(Items.f_42410_, monkeys.get(i).m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        }
        // 599 more ticks make 600 since the pickup, and the held stack must still hold one item.
        tick(599);
        monkeys.forEach(monkey -> assertEquals(1, monkey.m_6844_(EquipmentSlot.MAINHAND).m_41613_()));
        // This 600th tick must empty both hands and record the f_11947_ sound.
        level.tick();
        monkeys.forEach(monkey -> assertTrue(monkey.m_6844_(EquipmentSlot.MAINHAND).m_41619_(), monkey.toString()));
        assertTrue(level.sounds.contains(SoundEvents.f_11947_));
    }

    /**
     * Sets a f_50685_ block with f_57244_ at 3, spawns a rhesus one block along z from it and runs
     * 50 ticks, so callers see the state after that time.
     */
    private Rhesus besideRipeBush(BlockPos bush) {
        level.m_7731_(bush, Blocks.f_50685_.m_49966_().m_61124_(SweetBerryBushBlock.f_57244_, 3), 2);
        Rhesus rhesus = spawn(RegistryHandler.RHESUS_SPAWN_EGG.get(), bush.getX(), bush.getZ() + 1);
        tick(50);
        return rhesus;
    }

    @Test
    void rhesusPicksARipeBushUnlessMobGriefingIsOff() {
        BlockPos bush = new BlockPos(0, 64, 0);
        Rhesus rhesus = besideRipeBush(bush);
        // After picking, the rhesus holds f_42780_ and the bush's f_57244_ falls to 1.
        assertSame(Items.f_42780_, rhesus.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        assertEquals(1, level.m_8055_(bush).m_61143_(SweetBerryBushBlock.f_57244_));
        // Sums the item counts of all item entities. With one item held, one or two dropped means
        // two or three were taken from the bush.
        int dropped = level.getEntities().stream().filter(e -> e instanceof ItemEntity)
                .mapToInt(e -> ((ItemEntity) e).m_32055_().m_41613_()).sum();
        assertTrue(dropped == 1 || dropped == 2, "rest of 2-3 berries dropped: " + dropped);

        // A second level from the same directory, with mobGriefing off, must leave the bush at 3,
        // the hand empty and nothing dropped.
        level = Launcher.start(gameDir).newLevel();
        level.mobGriefing = false;
        rhesus = besideRipeBush(bush);
        assertTrue(rhesus.m_6844_(EquipmentSlot.MAINHAND).m_41619_());
        assertEquals(3, level.m_8055_(bush).m_61143_(SweetBerryBushBlock.f_57244_));
        assertTrue(level.getEntities().stream().noneMatch(e -> e instanceof ItemEntity));
    }

    @Test
    void snubNosedMonkeyBegsForItsFoodAndRaisesItsArm() {
        SnubNosedMonkey monkey = spawn(RegistryHandler.SNUBNOSED_SPAWN_EGG.get(), 0, 0);
        player.setPos(0.5D, 64.0D, 3.5D);
        level.m_7967_(player);
        ItemStack melon = new ItemStack(Items.f_42575_);
        // A tempt goal (priority 6 for melon) holds LOOK ahead of begging (9) while the food is
        // shown; begging gets its turn in the 100 ticks that goal calms down after the food is
        // put away and shown again.
        player.setItemInHand(InteractionHand.MAIN_HAND, melon);
        // Showing the item for one tick and then hiding it leaves the monkey uninterested, with
        // the arm angle at 0 within 1e-6.
        level.tick();
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        level.tick();
        assertFalse(monkey.isInterested());
        assertEquals(0.0F, monkey.getArmAngle(1.0F), 1.0E-6F);

        player.setItemInHand(InteractionHand.MAIN_HAND, melon);
        // Five ticks after the item is shown again, begging must have raised the arm past -1.5.
        tick(5);
        assertTrue(monkey.isInterested());
        assertTrue(monkey.getArmAngle(1.0F) < -1.5F, "arm raised: " + monkey.getArmAngle(1.0F));

        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // Ten ticks after hiding, the interest ends and the angle is back above -0.1.
        tick(10);
        assertFalse(monkey.isInterested());
        assertTrue(monkey.getArmAngle(1.0F) > -0.1F);
    }

    @Test
    void slowLorisPoisonsAPlayerStandingAgainstItFor60Ticks() {
        LivingEntity loris = spawn(RegistryHandler.LORIS_SPAWN_EGG.get(), 0, 0);
        // Three blocks along x is out of poisoning range, so one tick there must give no f_19614_
        // effect.
        player.setPos(loris.m_20185_() + 3.0D, loris.m_20186_(), loris.m_20189_());
        level.m_7967_(player);
        level.tick();
        assertFalse(player.hasEffect(MobEffects.f_19614_));
        // One block along x is in range, and a single tick there gives f_19614_ with a duration of
        // exactly 60.
        player.setPos(loris.m_20185_() + 1.0D, loris.m_20186_(), loris.m_20189_());
        level.tick();
        assertEquals(60, player.getEffect(MobEffects.f_19614_).getDuration());
    }

    @Test
    void japaneseMacaqueHeadsForWaterAndNothingElse() {
        Mob macaque = spawn(RegistryHandler.JAPAN_SPAWN_EGG.get(), 0, 0);
        // A f_50685_ block one block away must not become a navigation target.
        level.m_7731_(new BlockPos(1, 63, 0), Blocks.f_50685_.m_49966_(), 2);
        level.tick();
        assertNull(macaque.m_21573_().getTargetPos());

        // A f_49990_ block three blocks away must become the target within 41 ticks, and the
        // target is the block above it at y 64.
        level.m_7731_(new BlockPos(3, 63, 0), Blocks.f_49990_.m_49966_(), 2);
        tick(41);
        assertEquals(new BlockPos(3, 64, 0), macaque.m_21573_().getTargetPos());
    }
}
