// Stand-in for the com.liba library, written from this plug-in's calls: a chest menu of clickable slots,
// with a back button to the menu it was opened from.
package com.liba.gui;

import com.liba.utils.ItemUtil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

import java.util.HashMap;
import java.util.Map;

public abstract class Gui implements InventoryHolder {
    static String backTitle;
    static String nextTitle;
    static String previousTitle;

    protected final Map<Integer, MenuSlot> menuSlot = new HashMap<>();
    private final Inventory inventory;
    private final Gui backGui;
    private Player owner;

    public Gui(String title, int rows) {
        this(title, rows, null);
    }

    public Gui(String title, int rows, Gui backGui) {
        this.inventory = new Inventory(this, rows * 9, title);
        this.backGui = backGui;
    }

    public static void setButtonTitles(String back, String next, String previous) {
        backTitle = back;
        nextTitle = next;
        previousTitle = previous;
    }

    /**
     * Draws the menu's slots; it runs each time the menu opens.
     */
    public abstract void setInventoryItems();

    public void addSlot(int slot, MenuSlot item) {
        menuSlot.put(slot, item);
        inventory.setItem(slot, item.getItem());
    }

    /**
     * The back button takes the first slot of the last row.
     */
    public void open(Player player) {
        owner = player;
        setInventoryItems();
        if (backGui != null) {
            addSlot(inventory.getSize() - 9, new MenuSlot(ItemUtil.create(new ItemStack(Material.ARROW), backTitle), e -> backGui.open(player)));
        }
        player.openInventory(inventory);
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }

    public Player getOwner() {
        return owner;
    }
}
