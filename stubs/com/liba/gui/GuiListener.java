// Stand-in for the com.liba library, written from this plug-in's calls: hands a click to the menu whose inventory it was.
package com.liba.gui;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class GuiListener implements Listener {
    @EventHandler
    public void onClick(InventoryClickEvent event) {
        if (event.getInventory().getHolder() instanceof Gui gui && gui.menuSlot.containsKey(event.getSlot())) {
            gui.menuSlot.get(event.getSlot()).click(event);
        }
    }
}
