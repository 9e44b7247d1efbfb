/*
 * Drives the mod through a started game Launcher and checks combat, AI and item behaviour end to
 * end. Each test starts the launcher in a JUnit temporary directory and builds fresh ServerLevels.
 * It spawns mobs by using RegistryHandler spawn eggs, advances time with level.tick(), and
 * inspects health, targets, blocks and the level's entityEvents and levelEvents. Every
 * RegistryObject get() call comes after Launcher.start.
 */
package com.weltera.primate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import com.weltera.monkemadness.entities.Gigantopithecus;
import com.weltera.monkemadness.entities.Orangutan;
import com.weltera.monkemadness.entities.Rhesus;
import com.weltera.primate.entities.ape_elements.ZombieApeEntity;
import com.weltera.primate.init.ModEntityTypes;
import com.weltera.primate.init.ModSoundEventTypes;
import com.weltera.primate.items.Carver;
import com.weltera.primate.items.materials.Motivator;
import com.weltera.primate.items.materials.bat;
import com.weltera.primate.util.RegistryHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.launcher.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CombatAndItemsTest {
    /**
     * JUnit injects a new temporary directory for each test, so each Launcher.start begins from an
     * empty game directory.
     */
    @TempDir
    Path gameDir;

    /**
     * Pairs a spawn egg with a lambda that casts to that ape's own class to read its
     * attack-animation counter.
     */
    private record Ape(Item egg, ToIntFunction<Entity> animation) {}

    @Test
    void apesStartTheirStrikeAnimationOnLivingTargetsOnlyAndCountItDown() {
        Launcher game = Launcher.start(gameDir);
        List<Ape> apes = List.of(
                new Ape(RegistryHandler.ORANGUTAN_SPAWN_EGG.get(), e -> ((Orangutan) e).getAttackAnimationRemainingTicks()),
                new Ape(RegistryHandler.ZOMBIEAPE_SPAWN_EGG.get(), e -> ((ZombieApeEntity) e).getAttackAnimationRemainingTicks()),
                new Ape(RegistryHandler.GIGANTO_SPAWN_EGG.get(), e -> ((Gigantopithecus) e).getAttackAnimationRemainingTicks()));
        for (Ape ape : apes) {
            // A new level per ape keeps one ape's entity events and mobs out of the next ape's
            // checks.
            ServerLevel level = game.newLevel();
            Player player = new Player(level);
            Mob mob = (Mob) Launcher.useSpawnEgg(level, player, ape.egg(), new BlockPos(0, 64, 0));
            String name = mob.getClass().getSimpleName();

            // An item entity and a Poop, neither of them living. m_7327_ must return false for
            // both and leave no entity event and no animation behind.
            Entity[] notAlive = {new ItemEntity(level, 0, 64, 0, new ItemStack(Items.f_42405_)), ModEntityTypes.POOP.get().m_20615_(level)};
            for (Entity thing : notAlive) {
                assertFalse(mob.m_7327_(thing), name);
            }
            assertTrue(level.entityEvents.isEmpty(), name);
            assertEquals(0, ape.animation().applyAsInt(mob), name);

            float health = player.m_21223_();
            assertTrue(mob.m_7327_(player), name);
            assertTrue(player.m_21223_() < health, name);
            // Exactly one event, from this mob with the byte 4, shows the strike raises its event
            // once per hit.
            assertEquals(List.of(new Level.EntityEvent(mob, (byte) 4)), level.entityEvents, name);
            // Traced, the counter reads 10 right after the hit and 9 after one tick. Ten more
            // ticks would reach -1, so the expected 0 shows the counter stops at zero.
            assertEquals(10, ape.animation().applyAsInt(mob), name);
            level.tick();
            assertEquals(9, ape.animation().applyAsInt(mob), name);
            for (int i = 0; i < 10; i++) {
                level.tick();
            }
            assertEquals(0, ape.animation().applyAsInt(mob), name);
        }
    }

    @Test
    void aBabyOrangutanHurtByAPlayerSetsTheAdultsOnHim() {
        Launcher game = Launcher.start(gameDir);
        ServerLevel level = game.newLevel();
        Player player = new Player(level);
        Mob adult = (Mob) Launcher.useSpawnEgg(level, player, RegistryHandler.ORANGUTAN_SPAWN_EGG.get(), new BlockPos(4, 64, 0));
        AgeableMob baby = (AgeableMob) Launcher.useSpawnEgg(level, player, RegistryHandler.ORANGUTAN_SPAWN_EGG.get(), new BlockPos(0, 64, 0));
        baby.setBaby(true);
        baby.m_6469_(DamageSource.mobAttack(player), 1.0F);
        level.tick();
        assertSame(player, adult.m_5448_());
    }

    @Test
    void gigantopithecusBreaksBambooItStandsInOnlyWhenMobGriefingAllows() {
        Launcher game = Launcher.start(gameDir);
        // Runs the same layout twice, each time on a new level, first with mob griefing on and
        // then with it off.
        for (boolean griefing : new boolean[] {true, false}) {
            ServerLevel level = game.newLevel();
            level.mobGriefing = griefing;
            Entity giganto = Launcher.useSpawnEgg(level, new Player(level), RegistryHandler.GIGANTO_SPAWN_EGG.get(), new BlockPos(0, 64, 0));
            BlockPos feet = giganto.blockPosition();
            BlockPos head = new BlockPos(feet.getX(), feet.m_123342_() + 2, feet.getZ());
            BlockPos outside = new BlockPos(feet.getX() + 5, feet.m_123342_(), feet.getZ());
            BlockPos bush = new BlockPos(feet.getX(), feet.m_123342_() + 1, feet.getZ());
            // Blocks at the feet, two above the feet and five along x get f_50571_, and the block
            // one above the feet gets f_50685_. Only the feet and head blocks may change, and only
            // when griefing is on.
            for (BlockPos pos : List.of(feet, head, outside)) {
                level.m_7731_(pos, Blocks.f_50571_.m_49966_(), 3);
            }
            level.m_7731_(bush, Blocks.f_50685_.m_49966_(), 3);

            level.tick();

            Block expected = griefing ? Blocks.f_50016_ : Blocks.f_50571_;
            assertSame(expected, level.m_8055_(feet).getBlock(), "griefing " + griefing);
            assertSame(expected, level.m_8055_(head).getBlock(), "griefing " + griefing);
            assertSame(Blocks.f_50571_, level.m_8055_(outside).getBlock());
            assertSame(Blocks.f_50685_, level.m_8055_(bush).getBlock());
            // Level event 2008 must be recorded exactly when griefing is on, which ties the event
            // to the blocks actually being removed.
            assertEquals(griefing, level.levelEvents.contains(2008));
        }
    }

    @Test
    void poacherSpawnsWithTheCarverHuntsTheRegisteredPrimatesAndStrikesWithTheKnife() {
        Launcher game = Launcher.start(gameDir);
        ServerLevel level = game.newLevel();
        Player player = new Player(level);
        Mob poacher = (Mob) Launcher.useSpawnEgg(level, player, RegistryHandler.POACHER_SPAWN_EGG.get(), new BlockPos(0, 64, 0));
        assertSame(RegistryHandler.CARVER.get(), poacher.m_21120_(InteractionHand.MAIN_HAND).m_41720_());

        LivingEntity rhesus = (LivingEntity) Launcher.useSpawnEgg(level, player, RegistryHandler.RHESUS_SPAWN_EGG.get(), new BlockPos(4, 64, 0));
        level.tick();
        assertSame(rhesus, poacher.m_5448_());
        // At 4 blocks away, the poacher already targets the rhesus after one tick but has not yet
        // hurt it.
        assertEquals(rhesus.m_21233_(), rhesus.m_21223_(), "out of reach");
        rhesus.setPos(poacher.m_20185_() + 1.0D, poacher.m_20186_(), poacher.m_20189_());
        level.tick();
        // Attack 3, the knife's 4 and the Carver tier's bonus of 2.
        assertEquals(rhesus.m_21233_() - 9.0F, rhesus.m_21223_());
        // The next strike lands only 20 ticks after the first: the rhesus is alive after 19 more
        // ticks and dead on the 20th. Because one 9-point hit leaves it alive, its maximum health
        // must exceed 9. If the second hit also deals 9, that maximum is at most 18.
        for (int i = 0; i < 19; i++) {
            level.tick();
        }
        assertTrue(rhesus.m_6084_(), "one strike in 20 ticks");
        level.tick();
        assertFalse(rhesus.m_6084_());

        // Collects the target class of every NearestAttackableTargetGoal in the poacher's f_21346_
        // goal list.
        Set<Class<?>> hunted = poacher.f_21346_.getAvailableGoals().stream().map(goal -> goal.getGoal())
                .filter(goal -> goal instanceof NearestAttackableTargetGoal<?>)
                .map(goal -> (Class<?>) ((NearestAttackableTargetGoal<?>) goal).getTargetType()).collect(Collectors.toSet());
        assertTrue(hunted.containsAll(List.of(Rhesus.class, Gigantopithecus.class, Orangutan.class)), hunted.toString());
        // Builds one entity per registered type with m_20615_ to learn each type's class. Any
        // hunted class from a com.weltera package must be among those classes, while classes from
        // elsewhere pass unchecked.
        Set<Class<?>> registered = ForgeRegistries.ENTITIES.getValues().stream()
                .map(type -> (Class<?>) type.m_20615_(level).getClass()).collect(Collectors.toSet());
        for (Class<?> type : hunted) {
            assertTrue(!type.getName().startsWith("com.weltera") || registered.contains(type), type.getName());
        }
    }

    @Test
    void itemsAreFoodsThatPoisonADiscWithTheModSoundAndTieredTools() {
        Launcher game = Launcher.start(gameDir);
        Item banana = RegistryHandler.GOLDEN_BANANA.get();
        Item brain = RegistryHandler.PRIMATE_BRAIN.get();
        // Both items must be edible, and m_38744_ must then read back 6 and 2 respectively.
        assertTrue(banana.m_41472_() && brain.m_41472_());
        assertEquals(6, banana.m_41473_().m_38744_());
        assertEquals(2, brain.m_41473_().m_38744_());

        ServerLevel level = game.newLevel();
        Player player = new Player(level);
        // Eating the banana must not poison. Eating the brain afterwards must, so the effect comes
        // from the brain alone.
        new ItemStack(banana).m_41671_(level, player);
        assertFalse(player.hasEffect(MobEffects.f_19614_));
        new ItemStack(brain).m_41671_(level, player);
        assertTrue(player.hasEffect(MobEffects.f_19614_));

        assertSame(ModSoundEventTypes.DISC_BAMBOO.get(), ((RecordItem) RegistryHandler.MUSIC_DISC_BAMBOO.get()).getSound());
        // Each tool item's m_43314_ must return the exact enum constant. Carver.BAT and bat.BAT
        // are distinct constants of different enums.
        assertSame(Motivator.MOTIVATING, ((TieredItem) RegistryHandler.MOTIVATOR.get()).m_43314_());
        assertSame(bat.BAT, ((TieredItem) RegistryHandler.BAT.get()).m_43314_());
        assertSame(Carver.BAT, ((TieredItem) RegistryHandler.CARVER.get()).m_43314_());
    }
}
