/*
 * Menu that lists the pass's weeks as book buttons, each named with the week's title. Clicking one
 * hands that week to the supplied handler and cancels the click. The last constructor argument
 * goes to the base menu along with the title and row count.
 */
package ifly.battlePass.gui.selectors;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.utils.ItemUtil;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.handlers.WeekSelectHandler;
import ifly.battlePass.pass.Week;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class SelectWeekGui extends Gui {
    private final WeekSelectHandler weekSelectHandler;
    public SelectWeekGui(String title, int rows, WeekSelectHandler weekSelectHandler, Gui gui) {
        super(title, rows, gui);
        this.weekSelectHandler = weekSelectHandler;
    }

    @Override
    public void setInventoryItems() {
        for(int i = 0; i< BattlePass.getPlugin().getPass().getWeekList().size(); i++){
            Week week = BattlePass.getPlugin().getPass().getWeekList().get(i);
            // Weeks are placed from slot 10 onward in list order, so week 0 lands in slot 10 and
            // week 3 in slot 13. A 3-row menu (27 slots) fits 17 weeks this way.
            addSlot(i+10, new MenuSlot(ItemUtil.create(new ItemStack(Material.BOOK), week.getTitle()),e->{
                weekSelectHandler.onSelectWeek(week);
                e.setCancelled(true);
            }));
        }
    }
}
