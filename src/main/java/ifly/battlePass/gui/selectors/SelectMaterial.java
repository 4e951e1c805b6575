/*
 * Paged picker menu that lists materials as item buttons. Clicking one passes that material to the
 * supplied handler and cancels the click.
 */
package ifly.battlePass.gui.selectors;

import com.liba.gui.ListedGui;
import com.liba.gui.MenuSlot;
import com.liba.utils.ItemUtil;

import ifly.battlePass.gui.handlers.MaterialSelectHandler;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class SelectMaterial extends ListedGui {
    private final MaterialSelectHandler materialSelectHandler;

    /**
     * Each page shows up to 45 entries of the list. Entries are cast to Material when drawn, so
     * the list must hold only materials.
     */
    public <T> SelectMaterial(List<T> data, MaterialSelectHandler materialSelectHandler) {
        super("Select material", 6, data,45);
        this.materialSelectHandler = materialSelectHandler;
    }

    @Override
    public void setInventoryItems() {
        // The inventory and slot map are emptied before redrawing, so buttons from the page shown
        // before don't stay behind.
        getInventory().clear();
        menuSlot.clear();
        super.setInventoryItems();
        getOwner().sendMessage(""+getData().size());
        for(int i = 0; i< getDataPerPage(); i++){
            // This indexes the whole list: with 45 per page, getPage() of 2 and slot 3 read entry
            // 45*2+3 = 93. Slots past the end of the list stay empty.
            int id = getDataPerPage()*getPage()+i;
            if(id<getData().size()){
                Material material = (Material) getData().get(id);
                addSlot(i, new MenuSlot(ItemUtil.create(new ItemStack(material),material.name()), e->{
                    materialSelectHandler.onMaterialSelect(material);
                    e.setCancelled(true);
                }));
            }
        }
    }
}
