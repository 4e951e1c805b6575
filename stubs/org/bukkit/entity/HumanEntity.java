// Stand-in for the Bukkit API: a human; what he is sent is printed, as the server's log would show it.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

import java.util.HashSet;
import java.util.Set;

public class HumanEntity extends LivingEntity implements CommandSender, AnimalTamer {
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory();
    final Set<String> permissions = new HashSet<>();
    Inventory openInventory;

    public HumanEntity(String name) {
        super(EntityType.PLAYER, null);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    /**
     * The inventory the stand-in server shows this player, or null.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }
}
