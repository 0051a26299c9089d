// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public record Config(Map<String, Object> values) {
        public int getInt(String path, int def) {
            return (int) values.getOrDefault(path, def);
        }
    }

    public abstract void onEnable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    // No data folder here: nothing to save.
    public void saveDefaultConfig() {
    }

    /**
     * Reloads /config.yml from the classpath on each call; Bukkit caches the config.
     */
    public Config getConfig() {
        return new Config(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
    }
}
