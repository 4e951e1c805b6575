/*
 * Task type with no settings of its own. Its load and save hooks are empty, so only the data Task
 * handles is stored, and its description puts the needed amount into "entitytametask.desc".
 */
package ifly.battlePass.pass.tasks;

import com.liba.gui.Gui;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.taskgui.EntityTameGui;
import ifly.battlePass.pass.Week;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

public class EntityTameTask extends Task {
    /**
     * One edit menu per task instance, bound to this task.
     */
    EntityTameGui gui = new EntityTameGui("Entity tame gui", 3,this);

    public EntityTameTask(String name, Week week, Material item, int needle) {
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
        return BattlePass.getPlugin().getTaskDesc().getString("entitytametask.desc").replace("{needle}",String.valueOf(needle));
    }
}
