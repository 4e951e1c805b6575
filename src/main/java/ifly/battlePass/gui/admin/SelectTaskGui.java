/*
 * Builds an admin menu with one button per registered task type, each showing that type's
 * material, title and description. Clicking a button creates a fresh task of that type through the
 * register with a count of 1, then opens that new task's own editing menu for the clicker.
 */
package ifly.battlePass.gui.admin;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.utils.ItemUtil;

import ifly.battlePass.pass.tasks.Task;
import ifly.battlePass.pass.tasks.TaskRegister;
import ifly.battlePass.pass.tasks.TaskStruct;

import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SelectTaskGui extends Gui {
    public SelectTaskGui(Gui backGui) {
        super("Select task gui", 6, backGui);
    }

    @Override
    public void setInventoryItems() {
        // The slot index grows by 2 per entry, so types fill every other slot (0, 2, 4, ...) in
        // the register map's iteration order.
        int i = 0;
        for(Map.Entry<String, TaskStruct> val: TaskRegister.getClassMap().entrySet()) {
            addSlot(i, new MenuSlot(ItemUtil.create(new ItemStack(val.getValue().getMaterial()), "Create "+val.getValue().getTitle(),val.getValue().getDescription()), e->{
                Task task = TaskRegister.createTask(val.getKey(), "Task",null,null,1);
                task.getGui().open((Player)e.getWhoClicked());
            }));
            i+=2;
        }
    }
}
