// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public interface Entity {
    default void remove() {
        Bukkit.getWorlds().forEach(world -> world.entities().remove(this));
    }
}
