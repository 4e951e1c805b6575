// Stand-in for the Bukkit API: a player harvests a block (berries, honey) without breaking it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import java.util.List;

public class PlayerHarvestBlockEvent extends PlayerEvent {
    private final List<ItemStack> itemsHarvested;

    public PlayerHarvestBlockEvent(Player player, List<ItemStack> itemsHarvested) {
        super(player);
        this.itemsHarvested = itemsHarvested;
    }

    public List<ItemStack> getItemsHarvested() {
        return itemsHarvested;
    }
}
