/*
 * Checks that the enabled sweeper removes item entities, but not other entities, from the first
 * world every 6000 ticks, and that its cauthonsweep command sweeps at once and restarts that
 * countdown.
 */
package org.norsarix.cauthonworldsweeper;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.Before;
import org.junit.Test;

public class CauthonWorldSweeperTest {
    private final CauthonWorldSweeper plugin = new CauthonWorldSweeper();
    /**
     * This is the first world's live entity list, so adding to it or clearing it here changes what
     * a sweep sees.
     */
    private final List<Entity> world = Bukkit.getWorlds().get(0).entities();
    private final Item item = new Item() { };

    @Before
    public void enable() {
        // Cleared before onEnable so that timers started in earlier tests stop sweeping.
        BukkitRunnable.TASKS.clear();
        world.clear();
        plugin.onEnable();
        world.add(item);
    }

    /**
     * Advances the scheduler by the given number of ticks, then reports whether the item is still
     * in the world.
     */
    private boolean stays(int ticks) {
        for (int i = 0; i < ticks; i++) {
            BukkitRunnable.tick();
        }
        return world.contains(item);
    }

    @Test
    public void sweepsItemsOfFirstWorldEveryInterval() {
        Entity other = new Entity() { };
        world.add(other);
        // The first sweep is expected on tick 6001: after 6000 ticks the item is still there, one
        // more tick removes it, and the next sweep comes 6000 ticks later.
        assertTrue(stays(20 * 300));
        stays(1);
        assertEquals(List.of(other), world);
        world.add(item);
        assertTrue(stays(20 * 299));
        assertFalse(stays(20));
    }

    @Test
    public void commandSweepsAndRestartsCountdown() {
        stays(20 * 100);
        assertTrue(plugin.onCommand(System.out::println, new Command("cauthonsweep"), "cauthonsweep", new String[0]));
        assertFalse(world.contains(item));
        world.add(item);
        assertTrue(stays(20 * 300));
        assertFalse(stays(1));
        assertFalse(plugin.onCommand(System.out::println, new Command("other"), "other", new String[0]));
    }
}
