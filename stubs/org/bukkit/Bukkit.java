// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Entity;

public final class Bukkit {
    public record World(List<Entity> entities) {
        public List<Entity> getEntities() {
            return new ArrayList<>(entities);
        }
    }

    private static final List<World> WORLDS = List.of(new World(new ArrayList<>()), new World(new ArrayList<>()));

    public static List<World> getWorlds() {
        return WORLDS;
    }

    /**
     * Only prints to standard output; Bukkit sends the message to online players.
     */
    public static void broadcastMessage(String message) {
        System.out.println(message);
    }
}
