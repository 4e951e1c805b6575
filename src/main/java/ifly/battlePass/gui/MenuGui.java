/*
 * Builds the player's main menu with three items: weeks, statistics and rewards. The weeks and
 * rewards items open WeekGui and page 0 of RewardGui with this menu as their back target, while
 * the statistics item only cancels the click. Because the lore is built when items are set, each
 * opening shows the player's current numbers.
 */
package ifly.battlePass.gui;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.utils.ItemUtil;

import ifly.battlePass.BattlePass;
import ifly.battlePass.pass.PlayerInfo;
import ifly.battlePass.pass.tasks.Task;
import ifly.battlePass.storages.lang.gui.MainGuiLang;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * The player's battle pass menu: weeks, statistics and rewards.
 */
public class MenuGui extends Gui {
    public MenuGui(String title, int rows) {
        super(title, rows);
    }

    @Override
    public void setInventoryItems() {
        MainGuiLang lang = BattlePass.getPlugin().getMainGuiLang();
        Player player = getOwner();
        PlayerInfo info = BattlePass.getPlugin().getPass().getPlayerInfoFromPlayerName(player.getName());
        // Finished and remaining counts are both taken from the player's whole task list.
        long finished = info.getTaskList().stream().filter(Task::isComplete).count();
        // The premium permission selects which lore template is used; both templates share the
        // same placeholders.
        List<String> stats = lang.getStringOrList(player.hasPermission("battlepass.premium") ? "gui.item.stats.prem.description" : "gui.item.stats.def.description");
        // Coins to the next level is (level + 1) * 1000 minus coins; at level 2 with 2300 coins
        // that is 3000 - 2300 = 700.
        stats.replaceAll(line -> line.replace("{bplvl}", info.getBpLevel() + "").replace("{bpcoins}", info.getCoins() + "")
                .replace("{finishedtaskcount}", finished + "").replace("{lasttaskcount}", info.getTaskList().size() - finished + "")
                .replace("{coinstonextlevel}", (info.getBpLevel() + 1) * 1000 - info.getCoins() + ""));
        addSlot(11, new MenuSlot(ItemUtil.create(new ItemStack(Material.CLOCK), lang.getString("gui.item.weeks.title"),
                lang.getStringOrList("gui.item.weeks.description").toArray(new String[0])), e -> new WeekGui(this).open(player)));
        addSlot(13, new MenuSlot(ItemUtil.create(new ItemStack(Material.EXPERIENCE_BOTTLE), lang.getString("gui.item.stats.title"),
                stats.toArray(new String[0])), e -> e.setCancelled(true)));
        addSlot(15, new MenuSlot(ItemUtil.create(new ItemStack(Material.CHEST), lang.getString("gui.item.rewards.title"),
                lang.getStringOrList("gui.item.rewards.description").toArray(new String[0])), e -> new RewardGui(this, 0).open(player)));
    }
}
