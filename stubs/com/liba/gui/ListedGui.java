// Stand-in for the com.liba library, written from this plug-in's calls: a menu that shows its data a page at a time.
package com.liba.gui;

import com.liba.utils.ItemUtil;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

import java.util.List;

public abstract class ListedGui extends Gui {
    private final List<?> data;
    private final int dataPerPage;
    private int page;

    public <T> ListedGui(String title, int rows, List<T> data, int dataPerPage) {
        super(title, rows);
        this.data = data;
        this.dataPerPage = dataPerPage;
    }

    /**
     * Adds the previous and next buttons at the ends of the last row where there is such a page; a turn redraws the menu.
     */
    @Override
    public void setInventoryItems() {
        int last = getInventory().getSize() - 1;
        if (page > 0) {
            addSlot(last - 8, new MenuSlot(ItemUtil.create(new ItemStack(Material.ARROW), previousTitle), e -> {
                page--;
                setInventoryItems();
            }));
        }
        if ((page + 1) * dataPerPage < data.size()) {
            addSlot(last, new MenuSlot(ItemUtil.create(new ItemStack(Material.ARROW), nextTitle), e -> {
                page++;
                setInventoryItems();
            }));
        }
    }

    public List<?> getData() {
        return data;
    }

    public int getDataPerPage() {
        return dataPerPage;
    }

    public int getPage() {
        return page;
    }
}
