/*
 * Task type with no settings of its own, so only Task's data is stored. Every new instance gets a
 * one-day cooldown. Its description has two texts, picked by whether the needed count is one.
 */
package ifly.battlePass.pass.tasks;

import com.liba.gui.Gui;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.taskgui.PlayerJoinGui;
import ifly.battlePass.pass.Week;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

public class PlayerJoinTask extends Task {
    /**
     * One edit menu per task instance, bound to this task.
     */
    PlayerJoinGui gui = new PlayerJoinGui("Player join menu", 3, this);

    public PlayerJoinTask(String name, Week week, Material item, int needle) {
        super(name, week, item, needle);
        // A day in milliseconds, as Task.isCooldown compares System.currentTimeMillis(). Every new
        // instance gets this cooldown.
        this.setCooldown(24 * 60 * 60 * 1000L);
    }

    @Override
    public void loadsection(ConfigurationSection section) {

    }

    @Override
    public void savesection(ConfigurationSection section) {

    }

    @Override
    public Gui getGui() {
        return gui;
    }

    @Override
    public String getDescription() {
        // A count of exactly 1 uses the "playerjointask.desc" text with no placeholder. Any other
        // count, 0 included, fills {needle} in "descall"; needle 7 gives "7".
        if(needle==1){
            return BattlePass.getPlugin().getTaskDesc().getString("playerjointask.desc");
        }
        return BattlePass.getPlugin().getTaskDesc().getString("playerjointask.descall").replace("{needle}",needle+"");
    }
}
