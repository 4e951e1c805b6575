/*
 * Lists every week of the pass, with week i in slot i. A closed week shows a barrier item. An open
 * week shows a book, and clicking it opens an anonymous Gui listing the player's tasks of that
 * week, one per slot, with progress, reward and status lore. The task list for each week is
 * filtered while this menu is drawn and captured by the click handler.
 */
package ifly.battlePass.gui;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.utils.ItemUtil;

import ifly.battlePass.BattlePass;
import ifly.battlePass.pass.Week;
import ifly.battlePass.pass.tasks.Task;
import ifly.battlePass.storages.lang.gui.TaskGuiLang;
import ifly.battlePass.storages.lang.gui.WeekGuiLang;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * The weeks of the pass; an open week leads to the player's tasks of that week.
 */
public class WeekGui extends Gui {
    public WeekGui(Gui backGui) {
        super(BattlePass.getPlugin().getWeekGuiLang().getString("gui.title"), 6, backGui);
    }

    @Override
    public void setInventoryItems() {
        WeekGuiLang lang = BattlePass.getPlugin().getWeekGuiLang();
        Player player = getOwner();
        List<Task> playerTasks = BattlePass.getPlugin().getPass().getPlayerInfoFromPlayerName(player.getName()).getTaskList();
        List<Week> weeks = BattlePass.getPlugin().getPass().getWeekList();
        // Weeks are placed from slot 0 in list order; the menu has 6 rows, that is 54 slots.
        for (int i = 0; i < weeks.size(); i++) {
            Week week = weeks.get(i);
            if (!week.isEnable()) {
                addSlot(i, new MenuSlot(ItemUtil.create(new ItemStack(Material.BARRIER), lang.getString("gui.week.closed")), e -> e.setCancelled(true)));
                continue;
            }
            // Tasks are compared with the week by identity, so only tasks that hold this very Week
            // object from the pass's list are shown.
            List<Task> tasks = playerTasks.stream().filter(f -> f.getWeek() == week).toList();
            addSlot(i, new MenuSlot(ItemUtil.create(new ItemStack(Material.BOOK), lang.getString("gui.item.title").replace("{weekname}", week.getTitle()),
                    lang.getString("gui.item.description").replace("{availabletaskcount}", tasks.size() + "")), e -> new Gui(week.getTitle(), 6, this) {
                @Override
                public void setInventoryItems() {
                    TaskGuiLang taskLang = BattlePass.getPlugin().getTaskDesc();
                    for (int j = 0; j < tasks.size(); j++) {
                        Task task = tasks.get(j);
                        // With 4 done of 10 needed, the progress line reads "Progress 4 from 10".
                        addSlot(j, new MenuSlot(ItemUtil.create(new ItemStack(task.getGuiMaterial()), task.getDescription(),
                                taskLang.getString("tasklore.progress").replace("{ammount}", task.getAmount() + "").replace("{needle}", task.getNeedle() + ""),
                                taskLang.getString("tasklore.reward").replace("{reward}", task.getReward() + ""),
                                taskLang.getString(task.isComplete() ? "tasklore.status.complete" : "tasklore.status.nocomplete")), f -> f.setCancelled(true)));
                    }
                }
            }.open(player)));
        }
    }
}
