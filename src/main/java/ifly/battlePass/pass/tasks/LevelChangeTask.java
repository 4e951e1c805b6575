package ifly.battlePass.pass.tasks;

import com.liba.gui.Gui;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.taskgui.LevelChangeGui;
import ifly.battlePass.pass.Week;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

public class LevelChangeTask extends Task {
    LevelChangeGui gui = new LevelChangeGui("Lvl up", 3, this);
    int needlevel;

    /**
     * The needle argument is the target level. The task itself needs one completion, so super gets
     * 1.
     */
    public LevelChangeTask(String name, Week week, Material item, int needle) {
        super(name, week, item, 1);
        this.needlevel = needle;
    }


    @Override
    public void loadsection(ConfigurationSection section) {

    }

    @Override
    public void savesection(ConfigurationSection section) {
        // The constructor reads "needle" as the target level, so that is what goes back in it.
        section.set("needle", needlevel);
    }

    @Override
    public Gui getGui() {
        return gui;
    }

    public int getNeedlevel() {
        return needlevel;
    }
    @Override
    public String getDescription() {
        // {needle} is filled with the target level, not the completion count.
        return BattlePass.getPlugin().getTaskDesc().getString("playerleveluptask.desc").replace("{needle}",""+getNeedlevel());
    }
}
