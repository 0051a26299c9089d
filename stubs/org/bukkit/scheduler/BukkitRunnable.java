// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public static final List<BukkitRunnable> TASKS = new ArrayList<>();
    private long wait;
    private long period;

    /**
     * Ignores the plugin and returns nothing; Bukkit returns a BukkitTask.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        wait = delay;
        this.period = period;
        TASKS.add(this);
    }

    public void cancel() {
        TASKS.remove(this);
    }

    public static void tick() {
        for (BukkitRunnable task : new ArrayList<>(TASKS)) {
            if (task.wait-- == 0) {
                task.wait = task.period - 1;
                task.run();
            }
        }
    }
}
