/*
 * Task type whose own setting is an optional block material, saved under "material" by enum name.
 * A null material selects the "descall" text, which shows only the needed count, while a set
 * material adds its display name. Other task data is handled by Task.
 */
package ifly.battlePass.pass.tasks;

import com.liba.gui.Gui;
import com.liba.utils.ItemUtil;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.taskgui.BlockBreakGui;
import ifly.battlePass.pass.Week;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

public class BlockBreakTask extends Task {
    /**
     * Each task instance builds its own edit menu and passes itself, so the menu works on this
     * task.
     */
    BlockBreakGui gui = new BlockBreakGui("Block break menu", 3, this);
    Material block;

    public BlockBreakTask(String name, Week week, Material item, int needle) {
        super(name, week, item, needle);
    }

    @Override
    public void loadsection(ConfigurationSection section) {
        String sec = section.getString("material");
        // A missing key leaves block as it was (null after construction), and an unknown name
        // makes valueOf throw.
        if (sec != null) {
            this.block = Material.valueOf(sec);
        }

    }

    @Override
    public void savesection(ConfigurationSection section) {
        // In a Bukkit section, setting null removes the key, so a task with no material loads back
        // with null.
        section.set("material", block != null ? block.name() : null);
    }

    @Override
    public Gui getGui() {
        return gui;
    }

    public Material getBlock() {
        return block;
    }

    public void setBlock(Material block) {
        this.block = block;
    }

    @Override
    public String getDescription() {
        if(block == null){
            return BattlePass.getPlugin().getTaskDesc().getString("blockbreaktask.descall").replace("{needle}", needle+"");
        }
        // With needle 64 and block STONE, {needle} becomes "64" and {material} becomes ItemUtil's
        // name for stone.
        return BattlePass.getPlugin().getTaskDesc().getString("blockbreaktask.desc").replace("{needle}", needle+"").replace("{material}", ItemUtil.getMaterialName(block));
    }
}
