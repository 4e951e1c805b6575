/*
 * Base editing menu shared by every task type, acting on one task held for the menu's whole life.
 * Four buttons change that task in place: a week picker, a count button, a material picker, and an
 * add button that puts the task into the pass's task list. The two pickers are separate menus
 * whose handlers write the choice back into the task, then reopen the task's own menu so the admin
 * sees the updated labels.
 */
package ifly.battlePass.gui.taskgui;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.utils.ItemUtil;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.selectors.SelectMaterial;
import ifly.battlePass.gui.selectors.SelectWeekGui;
import ifly.battlePass.pass.tasks.Task;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public abstract class TaskGui extends Gui {
    private final Task task;

    public TaskGui(String title, int rows, Task task) {
        super(title, rows);
        this.task = task;
    }

    /**
     * The material picker's choices are the materials that are both an item and a block. The list
     * is built once for each menu instance from all Material values.
     */
    List<Material> materials = Arrays.stream(Material.values()).filter(f->f.isItem() && f.isBlock()).toList();
    @Override
    public void setInventoryItems() {
        // The label shows the chosen week's title, or "not selected" while the task has no week.
        addSlot(1,new MenuSlot(ItemUtil.create(new ItemStack(Material.BOOK), task.getWeek()!=null?task.getWeek().getTitle():"not selected"), e->{
            // The handler stores the picked week on the task, tells the admin which week was
            // chosen, then reopens the task's menu so the book label shows that week.
            new SelectWeekGui("Select week",3, f->{
                task.setWeek(f);
                e.getWhoClicked().sendMessage("you select "+f.getTitle());
                task.getGui().open((Player) e.getWhoClicked());
                return f;
            },task.getGui()).open((Player) e.getWhoClicked());
            e.setCancelled(true);
        }));
        // Plain click raises the count, shift-click lowers it; right click steps by 5, left by 1
        addSlot(3,new MenuSlot(ItemUtil.create(new ItemStack(Material.PAPER), "Count "+task.getNeedle()), e->{
            // Worked example from a count of 3: shift plus right click gives max(1, -2) = 1, so
            // the count never drops below 1, while a plain right click gives 8. Raising the count
            // has no upper limit.
            if(e.getClick().isShiftClick()){
                if(e.getClick().isRightClick()){
                    task.setNeedle(Math.max(1, task.getNeedle()-5));
                }
                if(e.getClick().isLeftClick()){
                    task.setNeedle(Math.max(1, task.getNeedle()-1));
                }
            }else {
                if(e.getClick().isRightClick()){
                    task.setNeedle(task.getNeedle()+5);
                }
                if(e.getClick().isLeftClick()){
                    task.setNeedle(task.getNeedle()+1);
                }
            }
            // Reopening this menu redraws the paper label with the new count.
            open((Player)e.getWhoClicked());
            e.setCancelled(true);
        }));
        // White wool is the icon until a material is chosen, after which the chosen material is
        // shown along with its name.
        addSlot(7,new MenuSlot(ItemUtil.create(new ItemStack(task.getGuiMaterial() ==null? Material.WHITE_WOOL: task.getGuiMaterial()), task.getGuiMaterial() ==null?"Select material": "Selected "+ task.getGuiMaterial().name()), e->{
            // The picker gets the shared filtered list. Its handler saves the chosen material on
            // the task and reopens the task's menu.
            new SelectMaterial(materials,f->{
                task.setGuiMaterial(f);
                task.getGui().open((Player) e.getWhoClicked());
            }).open((Player) e.getWhoClicked());
            e.setCancelled(true);
        }));
        addSlot(26, new MenuSlot(ItemUtil.create(new ItemStack(Material.COMMAND_BLOCK), "Add to list"), e->{
            // A task is only added to the pass once a week and a material have been chosen, and only
            // once; otherwise the admin just gets a message.
            if(task.getWeek()==null)e.getWhoClicked().sendMessage("Ві не вібрали неделю");
            else if(task.getGuiMaterial()==null)e.getWhoClicked().sendMessage("Select material");
            else {
                // The confirmation message is sent even when the task was already in the list and
                // nothing was added.
                if(!BattlePass.getPlugin().getPass().getTaskList().contains(task))BattlePass.getPlugin().getPass().addTask(task);
                e.getWhoClicked().sendMessage("Ві добавілі таск");
            }
            e.setCancelled(true);
        }));
    }
}
