/*
 * Holds one player's battle pass state: a coin total and the level derived from it, two integer
 * lists of claimed free and premium rewards, the player's own task copies and a menu built with
 * the object. Pass keeps these objects in its name-keyed cache and adds or trims their task list.
 */
package ifly.battlePass.pass;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.MenuGui;
import ifly.battlePass.pass.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class PlayerInfo {
    public List<Integer> acceptedReward = new ArrayList<>();
    public List<Integer> acceptedPremiumReward = new ArrayList<>();
    int coins = 0;
    List<Task> taskList = new ArrayList<>();
    /**
     * This runs in the field initializer, so the plugin and its main GUI language file must be
     * loaded before any PlayerInfo is created.
     */
    MenuGui menuGui = new MenuGui(BattlePass.getPlugin().getMainGuiLang().getString("gui.title"), 3);

    public List<Task> getTaskList() {
        return taskList;
    }

    @Override
    public String toString() {
        return "PlayerInfo{" +
                "coins=" + coins +
                ", taskList size=" + taskList.size() +
                '}';
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    /**
     * Each level takes 1000 coins, rounded down: 2500 gives 2, 999 gives 0, and -1 gives -1 where
     * plain division would give 0.
     */
    public int getBpLevel() {
        return Math.floorDiv(coins, 1000);
    }

    public List<Integer> getAcceptedPremiumReward() {
        return acceptedPremiumReward;
    }

    public void setAcceptedPremiumReward(List<Integer> acceptedPremiumReward) {
        this.acceptedPremiumReward = acceptedPremiumReward;
    }

    public List<Integer> getAcceptedReward() {
        return acceptedReward;
    }

    public void setAcceptedReward(List<Integer> acceptedReward) {
        this.acceptedReward = acceptedReward;
    }

    public MenuGui getMenuGui() {
        return menuGui;
    }
}
