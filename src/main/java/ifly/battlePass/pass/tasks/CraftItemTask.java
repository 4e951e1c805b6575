/*
 * Task type whose own setting is an optional item material, saved under "material" by enum name. A
 * null material selects the "craftitemtask.descall" text, which shows only the needed count, while
 * a set material adds its display name to "craftitemtask.desc".
 */
package ifly.battlePass.pass.tasks;

import com.liba.gui.Gui;
import com.liba.utils.ItemUtil;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.taskgui.CraftItemGui;
import ifly.battlePass.pass.Week;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

public class CraftItemTask extends Task {
    Material craftitem;
    /**
     * One edit menu per task instance, built with a reference back to this task.
     */
    CraftItemGui gui = new CraftItemGui("Craft item gui", 3, this);

    public CraftItemTask(String name, Week week, Material item, int needle) {
        super(name, week, item, needle);
        this.craftitem = null;
    }

    @Override
    public void loadsection(ConfigurationSection section) {
        // A missing key leaves craftitem null, and an unknown material name makes valueOf throw
        // and stops the load.
        String sec = section.getString("material");
        if (sec != null) {
            this.craftitem = Material.valueOf(sec);
        }
    }

    @Override
    public void savesection(ConfigurationSection section) {
        // Writing null removes the key, so an unset material stays unset after a save and a load.
        section.set("material", craftitem != null ? craftitem.name() : null);
    }

    @Override
    public Gui getGui() {
        return gui;
    }

    public Material getCraftitem() {
        return craftitem;
    }

    public void setCraftitem(Material craftitem) {
        this.craftitem = craftitem;
    }

    @Override
    public String getDescription() {
        if (craftitem == null){
            return BattlePass.getPlugin().getTaskDesc().getString("craftitemtask.descall").replace("{needle}", needle + "");
        }
        // With needle 10 and OAK_PLANKS, {needle} becomes "10" and {material} becomes ItemUtil's
        // name for oak planks.
        return BattlePass.getPlugin().getTaskDesc().getString("craftitemtask.desc").replace("{needle}", needle + "").replace("{material}", ItemUtil.getMaterialName(getCraftitem()));
    }
}
