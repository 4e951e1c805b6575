/*
 * Task type with no settings of its own. Its load and save hooks do nothing, so only what Task
 * stores is kept, and its description puts the needed amount into the "causedamagetask.desc" text.
 */
package ifly.battlePass.pass.tasks;

import com.liba.gui.Gui;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.taskgui.CauseDamageGui;
import ifly.battlePass.pass.Week;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

public class CauseDamageTask extends Task {
    /**
     * One edit menu per task instance, bound to this task.
     */
    CauseDamageGui gui = new CauseDamageGui("Cause damage menu", 3, this);

    public CauseDamageTask(String name, Week week, Material item, int needle) {
        super(name, week, item, needle);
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
        return BattlePass.getPlugin().getTaskDesc().getString("causedamagetask.desc").replace("{needle}", "" + needle);
    }
}
