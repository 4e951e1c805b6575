// Stand-in for the com.liba library (not served by any registry), written from this plug-in's calls:
// an item of a menu and what a click on it does.
package com.liba.gui;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

import java.util.function.Consumer;

public class MenuSlot {
    private final ItemStack item;
    private final Consumer<InventoryClickEvent> handler;

    public MenuSlot(ItemStack item, Consumer<InventoryClickEvent> handler) {
        this.item = item;
        this.handler = handler;
    }

    public ItemStack getItem() {
        return item;
    }

    public void click(InventoryClickEvent event) {
        handler.accept(event);
    }
}
