// Stand-in for the Bukkit API: an online player of the stand-in server.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class Player extends HumanEntity {
    private World world = new World("world");

    public Player(String name) {
        super(name);
    }

    public void addAttachment(JavaPlugin plugin, String permission, boolean value) {
        if (value) {
            permissions.add(permission);
        } else {
            permissions.remove(permission);
        }
    }

    public World getWorld() {
        return world;
    }

    /**
     * The stand-in server's way to move a player; it fires PlayerChangedWorldEvent itself.
     */
    public void setWorld(World world) {
        this.world = world;
    }
}
