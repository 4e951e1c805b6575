// Stand-in for the Bukkit API: a player takes the result out of a crafting grid.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CraftItemEvent extends InventoryClickEvent {
    public CraftItemEvent(HumanEntity whoClicked, ItemStack result) {
        super(whoClicked, new Inventory(null, 1, "Crafting"), 0, ClickType.LEFT);
        getInventory().setItem(0, result);
    }
}
