/*
 * Checks the mod's cactus damage with JUnit, loading the test class through Knot so that the mod's
 * entrypoint has run and its mixins are applied first. Each test builds players or endermen on the
 * instance's worlds, drives world or mob ticks, and compares health, which starts at 20, with
 * fixed values.
 */
package net.elmevan.damagablecactus;

import static org.junit.Assert.*;

import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.BlockJUnit4ClassRunner;

@RunWith(DamagableCactusTest.KnotRunner.class)
public class DamagableCactusTest {
    public static class KnotRunner extends BlockJUnit4ClassRunner {
        /**
         * Loaded this way, the classes the test touches, net.minecraft ones included, come from
         * Knot, while org.junit classes stay shared with the runner.
         */
        public KnotRunner(Class<?> test) throws Exception { super(Knot.start().loadClass(test.getName())); }
    }

    private final class_3218 world = new class_3218(), other = new class_3218();
    private final class_2338 pos = new class_2338(2, 0, 0);
    private final class_2680 cactus = new class_2680(class_2246.field_10029);

    /**
     * Puts the cactus at pos, then a new player in that world mines it holding a tool, or an empty
     * stack when tool is false.
     */
    private class_1657 miner(class_3218 in, boolean tool) {
        in.blocks.put(pos, cactus);
        class_1657 player = new class_1657(in);
        player.hand = new class_1799(tool ? new class_1831() : null);
        player.mine(pos);
        return player;
    }

    private float breaker(int ticks) {
        class_1657 player = miner(world, true);
        while (ticks-- > 0) world.tick();
        player.breakBlock(pos);
        return player.health;
    }

    @Test
    public void keepingACactusInViewHurtsOnEachTickButTheFirst() {
        // All three mine the same pos; creative is flagged only after its mining, and other is
        // ticked alongside world.
        class_1657 survival = miner(world, true), creative = miner(world, true), elsewhere = miner(other, true);
        creative.creative = true;
        for (int tick = 0; tick < 4; tick++) {
            world.tick();
            other.tick();
        }
        assertArrayEquals(new float[] {17, 20, 17}, new float[] {survival.health, creative.health, elsewhere.health}, 0);
    }

    @Test
    public void breakingACactusCostsOneHitUnlessItHurtWhileMining() {
        assertArrayEquals(new float[] {19, 19}, new float[] {breaker(0), breaker(2)}, 0);
    }

    @Test
    public void miningACactusWithoutAToolHurts() {
        assertEquals(19, miner(world, false).health, 0);
    }

    @Test
    public void anEndermanCarryingACactusIsHurtNowAndThen() {
        class_1560 carrying = new class_1560(), empty = new class_1560();
        carrying.field_6002 = empty.field_6002 = world;
        carrying.carried = cactus;
        for (int tick = 0; tick < 60; tick++) {
            carrying.mobTick();
            empty.mobTick();
        }
        assertTrue(carrying.health < 20 && carrying.health > -40);
        assertEquals(20, empty.health, 0);
    }
}
