/*
 * Checks spawning, saved data, feeding, taming, breeding, pooping and experience for the primate
 * mobs, each test in a fresh level. Eggs spawn every mob at block (0, 64, 0) through a helper, and
 * a second helper retries the egg until a non-zero variant appears, so variant handling is really
 * exercised. Feeding goes through the mob's interact with the player's main hand and reports the
 * stack's count afterwards, which shows whether an item was used. The tests read back the entity
 * events and sounds the level records to confirm which outcome each interaction took.
 */
package com.weltera.primate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.ToIntFunction;

import com.weltera.monkemadness.entities.Baboon;
import com.weltera.monkemadness.entities.Gigantopithecus;
import com.weltera.monkemadness.entities.HowlerMonkey;
import com.weltera.monkemadness.entities.Mandrill;
import com.weltera.monkemadness.entities.Orangutan;
import com.weltera.monkemadness.entities.Rhesus;
import com.weltera.primate.entities.LorisEntity;
import com.weltera.primate.entities.PoacherEntity;
import com.weltera.primate.entities.TamarinEntity;
import com.weltera.primate.init.ModEntityTypes;
import com.weltera.primate.util.RegistryHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.launcher.Launcher;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PrimateCareTest {
    /**
     * Every feed and every interaction uses the main hand.
     */
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    @TempDir
    Path gameDir;
    private ServerLevel level;
    private Player player;

    @BeforeEach
    void start() {
        level = Launcher.start(gameDir).newLevel();
        player = new Player(level);
    }

    /**
     * Always uses the same block, so repeated spawns pile up at one spot.
     */
    private Entity spawn(Item egg) {
        return Launcher.useSpawnEgg(level, player, egg, new BlockPos(0, 64, 0));
    }

    // Uses the egg until its spawn setup rolls a non-zero variant (the rarest roll here is about 1 in 100).
    @SuppressWarnings("unchecked")
    private <T extends Entity> T spawnVariant(Item egg, ToIntFunction<T> variant) {
        // At a 1 in 100 chance per roll, the odds of missing 3000 times are about 0.99^3000,
        // roughly e^-30. Earlier zero-variant spawns stay in the level.
        for (int i = 0; i < 3000; i++) {
            T entity = (T) spawn(egg);
            if (variant.applyAsInt(entity) != 0) {
                return entity;
            }
        }
        // fail throws, so this return only gives the compiler a T.
        return fail("no variant rolled by " + egg);
    }

    /**
     * Puts the stack in the player's main hand, interacts, and returns the passed stack's count
     * afterwards; tests compare that count with the starting count to see if one was used.
     */
    private int feed(Entity mob, ItemStack stack) {
        player.setItemInHand(HAND, stack);
        ((Mob) mob).interact(player, HAND);
        return stack.m_41613_();
    }

    @Test
    void eggsSpawnTheirPrimateRollItsVariantAndArmThePoacher() {
        assertInstanceOf(Mandrill.class, spawnVariant(RegistryHandler.MANDRILL_SPAWN_EGG.get(), Mandrill::getVariant));
        assertInstanceOf(Rhesus.class, spawnVariant(RegistryHandler.RHESUS_SPAWN_EGG.get(), Rhesus::getVariant));
        assertInstanceOf(Gigantopithecus.class, spawnVariant(RegistryHandler.GIGANTO_SPAWN_EGG.get(), Gigantopithecus::getVariant));
        assertInstanceOf(HowlerMonkey.class, spawnVariant(RegistryHandler.HOWLER_SPAWN_EGG.get(), HowlerMonkey::getVariant));
        PoacherEntity poacher = assertInstanceOf(PoacherEntity.class, spawn(RegistryHandler.POACHER_SPAWN_EGG.get()));
        // The poacher egg must leave the CARVER item in its main hand.
        assertSame(RegistryHandler.CARVER.get(), poacher.m_6844_(EquipmentSlot.MAINHAND).m_41720_());
        Baboon baboon = assertInstanceOf(Baboon.class, spawn(RegistryHandler.BABOON_SPAWN_EGG.get()));
        // The baboon's picked result must be its own spawn egg.
        assertSame(RegistryHandler.BABOON_SPAWN_EGG.get(), baboon.getPickedResult(null).m_41720_());
    }

    @Test
    void variantIsSavedAndLoadedUnderTheClassKey() {
        Mandrill mandrill = spawnVariant(RegistryHandler.MANDRILL_SPAWN_EGG.get(), Mandrill::getVariant);
        CompoundTag tag = mandrill.saveWithoutId(new CompoundTag());
        // Mandrill stores its variant under the lower-case key.
        assertEquals(mandrill.getVariant(), tag.m_128451_("variant"));
        Mandrill mandrillCopy = ModEntityTypes.MANDRILL.get().m_20615_(level);
        mandrillCopy.load(tag);
        assertEquals(mandrill.getVariant(), mandrillCopy.getVariant());

        Orangutan orangutan = spawnVariant(RegistryHandler.ORANGUTAN_SPAWN_EGG.get(), Orangutan::getVariant);
        tag = orangutan.saveWithoutId(new CompoundTag());
        // Orangutan uses the capitalised key and writes no lower-case one. Both kinds must
        // round-trip through load into a new entity from m_20615_.
        assertEquals(orangutan.getVariant(), tag.m_128451_("Variant"));
        assertFalse(tag.contains("variant"));
        Orangutan orangutanCopy = ModEntityTypes.ORANGUTAN.get().m_20615_(level);
        orangutanCopy.load(tag);
        assertEquals(orangutan.getVariant(), orangutanCopy.getVariant());
    }

    @Test
    void twoAdultsFedTheirBreedingFoodGiveOneBabyThroughTicksWithTheParentsVariant() {
        Baboon baboon = spawnVariant(RegistryHandler.BABOON_SPAWN_EGG.get(), Baboon::getVariant);
        Baboon mate = (Baboon) spawn(RegistryHandler.BABOON_SPAWN_EGG.get());
        // The mate's variant is forced to match by writing the first baboon's variant into its
        // saved tag and loading it back, because its own spawn rolled separately.
        CompoundTag tag = mate.saveWithoutId(new CompoundTag());
        tag.m_128405_("variant", baboon.getVariant());
        mate.load(tag);
        Entity giganto = spawn(RegistryHandler.GIGANTO_SPAWN_EGG.get());
        Entity gigantoMate = spawn(RegistryHandler.GIGANTO_SPAWN_EGG.get());
        // Baboons get f_41909_ and the gigantopithecus pair gets f_41911_, each pair its own
        // breeding item.
        for (Entity parent : List.of(baboon, mate)) {
            feed(parent, new ItemStack(Items.f_41909_));
        }
        for (Entity parent : List.of(giganto, gigantoMate)) {
            feed(parent, new ItemStack(Items.f_41911_));
        }
        // After 80 ticks exactly two babies (m_6162_ true) are expected, one per pair.
        for (int i = 0; i < 80; i++) {
            level.tick();
        }
        List<AgeableMob> babies = level.getEntities().stream().filter(e -> e instanceof AgeableMob mob && mob.m_6162_()).map(AgeableMob.class::cast).toList();
        assertEquals(2, babies.size(), babies.toString());
        // The babies follow the level's entity order, so the baboon's baby comes first, and its
        // variant must equal the parents' shared variant.
        assertEquals(baboon.getVariant(), assertInstanceOf(Baboon.class, babies.get(0)).getVariant());
        assertInstanceOf(Gigantopithecus.class, babies.get(1));
    }

    @Test
    void handFeedingHealsByNutritionUsingOneItemAndAtFullHealthBreedingFoodBringsLove() {
        LorisEntity loris = (LorisEntity) spawn(RegistryHandler.LORIS_SPAWN_EGG.get());
        ItemStack melons = new ItemStack(Items.f_42575_, 3);
        loris.setHealth(5);
        // From health 5, one item from a stack of 3 leaves 2 and heals to 7, so this item heals 2.
        assertEquals(2, feed(loris, melons));
        assertEquals(7, loris.m_21223_());

        player.m_150110_().f_35937_ = true;
        // With the f_35937_ ability flag set, the stack stays at 2 yet health still goes from 7 to
        // 9.
        assertEquals(2, feed(loris, melons));
        assertEquals(9, loris.m_21223_());
        player.m_150110_().f_35937_ = false;

        loris.setHealth(5);
        // At health 5, f_42500_ is neither used nor heals: the count stays 3 and health stays 5.
        assertEquals(3, feed(loris, new ItemStack(Items.f_42500_, 3)));
        assertEquals(5, loris.m_21223_());

        // At full health the breeding food, and only it, brings love.
        for (Entity mob : List.of(loris, spawn(RegistryHandler.HOWLER_SPAWN_EGG.get()), spawn(RegistryHandler.GIGANTO_SPAWN_EGG.get()))) {
            ((LivingEntity) mob).setHealth(((LivingEntity) mob).m_21233_());
            // A single f_42405_ stays at 1 and brings no love, so it is refused at full health.
            assertEquals(1, feed(mob, new ItemStack(Items.f_42405_)));
            assertFalse(((Animal) mob).isInLove());
            // Each mob's breeding item (f_42575_ for the loris, f_42784_ for the howler, f_41911_
            // otherwise) is used up to 0, and the last event must be 18 from that mob.
            assertEquals(0, feed(mob, new ItemStack(mob == loris ? Items.f_42575_ : mob instanceof HowlerMonkey ? Items.f_42784_ : Items.f_41911_)));
            assertEquals(18, lastEvent(mob));
        }
    }

    @Test
    void tamarinTamesWithBambooOnAOneInThreeRollThenSitsAndHealsForItsOwner() {
        TamarinEntity tamarin = (TamarinEntity) spawn(RegistryHandler.TAMARIN_SPAWN_EGG.get());
        ItemStack bamboo = new ItemStack(Items.f_41911_, 5);
        tamarin.m_21187_().setSeed(2); // nextInt(3) == 1: the roll fails
        // The failed roll still uses one item (5 to 4), leaves it untamed and ends with event 6.
        assertEquals(4, feed(tamarin, bamboo));
        assertFalse(tamarin.m_21824_());
        assertEquals(6, lastEvent(tamarin));

        tamarin.m_21187_().setSeed(0); // nextInt(3) == 0: the roll wins
        // The winning roll uses another (4 to 3), tames it to this player, sits it down and ends
        // with event 7.
        assertEquals(3, feed(tamarin, bamboo));
        assertTrue(tamarin.m_21824_() && tamarin.m_21830_(player) && tamarin.m_21827_());
        assertEquals(7, lastEvent(tamarin));

        // Each empty-hand interaction by the owner toggles sitting: off, then back on.
        feed(tamarin, ItemStack.f_41583_);
        assertFalse(tamarin.m_21827_());
        feed(tamarin, ItemStack.f_41583_);
        assertTrue(tamarin.m_21827_());
        // An interaction by a second, different player leaves it sitting.
        tamarin.interact(new Player(level), HAND);
        assertTrue(tamarin.m_21827_(), "only the owner toggles sitting");

        tamarin.setHealth(4);
        // Tamed and at health 4, one item empties the stack and raises health to 6, and the
        // tamarin keeps sitting.
        assertEquals(0, feed(tamarin, new ItemStack(Items.f_42575_, 1)));
        assertEquals(6, tamarin.m_21223_());
        assertTrue(tamarin.m_21827_());
        // Sugar cane is breeding food with no nutrition: it does not heal.
        assertEquals(0, feed(tamarin, new ItemStack(Items.f_41909_, 1)));
        assertEquals(6, tamarin.m_21223_());
    }

    /**
     * Reads the newest recorded entity event, asserting first that it came from this entity, so a
     * later event from another mob fails the test instead of being misread.
     */
    private byte lastEvent(Entity entity) {
        var events = level.entityEvents;
        assertSame(entity, events.get(events.size() - 1).entity());
        return events.get(events.size() - 1).id();
    }

    @Test
    void poopDropsWithItsSoundWhenTheTimerRunsOut() {
        Mandrill mandrill = (Mandrill) spawn(RegistryHandler.MANDRILL_SPAWN_EGG.get());
        // With the timer at 2, the first tick gives neither the f_11752_ sound nor any item
        // entity.
        mandrill.timeUntilNextPoop = 2;
        level.tick();
        assertFalse(level.sounds.contains(SoundEvents.f_11752_));
        assertTrue(level.getEntities().stream().noneMatch(ItemEntity.class::isInstance));
        // The second tick drops a POOP item with the f_11752_ sound.
        level.tick();
        assertTrue(level.sounds.contains(SoundEvents.f_11752_));
        assertTrue(level.getEntities().stream().anyMatch(e -> e instanceof ItemEntity item
                && item.m_32055_().m_41720_() == RegistryHandler.POOP.get()));
        // After dropping, the timer is reset to at least 6000.
        assertTrue(mandrill.timeUntilNextPoop >= 6000);
    }

    @Test
    void anAnimalOfAnyAgeGivesOneToThreeExperienceAndTheMissingRollsItsOwn() {
        Gigantopithecus baby = (Gigantopithecus) spawn(RegistryHandler.GIGANTO_SPAWN_EGG.get());
        baby.setBaby(true);
        LivingEntity adult = (LivingEntity) spawn(RegistryHandler.GIGANTO_SPAWN_EGG.get());
        // The Missing is made with m_20615_, not spawned.
        LivingEntity missing = ModEntityTypes.MISSING.get().m_20615_(level);
        // Seeds the level's f_46441_ random to 1 before the draws.
        level.f_46441_.setSeed(1);
        for (LivingEntity mob : List.of(baby, adult, missing)) {
            // A TreeSet collects the distinct rewards. 100 draws must reach exactly 1 to 3 for the
            // baby and the adult, and 1 to 4 for the Missing.
            Set<Integer> rewards = new TreeSet<>();
            for (int i = 0; i < 100; i++) {
                rewards.add(mob.getExperienceRewardFor(player));
            }
            assertEquals(mob == missing ? Set.of(1, 2, 3, 4) : Set.of(1, 2, 3), rewards, mob.toString());
        }
    }
}
