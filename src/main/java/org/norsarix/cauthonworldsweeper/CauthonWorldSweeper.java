package org.norsarix.cauthonworldsweeper;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class CauthonWorldSweeper extends JavaPlugin {

    private int cleanInterval; // Time in seconds between item clearance
    private BukkitRunnable cleanerTask;

    @Override
    public void onEnable() {
        // Save default config if not present
        saveDefaultConfig();

        // Get the clean interval from the config
        cleanInterval = getConfig().getInt("clean-interval", 300);

        // Start the automatic cleanup task
        startCleanerTask();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("cauthonsweep")) {
            // Cancel the current task and reset the countdown
            if (cleanerTask != null) {
                // Without cancelling, two timers would run side by side and clean and broadcast
                // twice.
                cleanerTask.cancel();
            }

            // Clean items immediately
            cleanItems();

            // Restart the cleaner task
            startCleanerTask();

            sender.sendMessage(ChatColor.GREEN + "CauthonSweep: Items have been cleaned off the ground and the timer has been reset.");
            return true;
        }
        return false;
    }

    private void startCleanerTask() {
        cleanerTask = new BukkitRunnable() {
            // Each new task starts from the full interval, so a manual sweep resets the timer.
            private int countdown = cleanInterval;

            @Override
            public void run() {
                // An interval of zero or less cleans every second; below 5, no warning is ever
                // sent.
                if (countdown <= 0) {
                    // Countdown reached zero; clean up items
                    cleanItems();
                    countdown = cleanInterval; // Reset countdown
                }

                // If countdown is 10 or 5 seconds, send a message
                if (countdown == 10 || countdown == 5) {
                    Bukkit.broadcastMessage(ChatColor.RED + "CauthonSweep: " + ChatColor.YELLOW + "Items on the ground will be cleaned in " + countdown + " seconds!");
                }
                countdown--;
            }
        };
        // A zero delay makes the first run immediate.
        cleanerTask.runTaskTimer(this, 0L, 20L); // Run every 20 ticks (1 second)
    }

    private void cleanItems() {
        // Only the first loaded world is swept; items in other worlds stay.
        for (Entity entity : Bukkit.getWorlds().get(0).getEntities()) { // Modify the world number if needed
            if (entity instanceof Item) {
                entity.remove();
            }
        }
        Bukkit.broadcastMessage(ChatColor.RED + "CauthonSweep: " + ChatColor.GREEN + "Items have been cleaned!");
    }
}
