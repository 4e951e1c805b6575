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

    }

    @Override
    public Gui getGui() {
        return gui;
    }

    public int getNeedlevel() {
        return needlevel;
    }

    /**
     * Outside the task the needle is the target level, as the constructor takes it: pass.yml and the
     * editor's count read and set it. The task itself still completes once.
     */
    @Override
    public int getNeedle() {
        return needlevel;
    }

    @Override
    public void setNeedle(int needle) {
        this.needlevel = needle;
    }
    @Override
    public String getDescription() {
        // {needle} is filled with the target level, not the completion count.
        return BattlePass.getPlugin().getTaskDesc().getString("playerleveluptask.desc").replace("{needle}",""+getNeedlevel());
    }
}
