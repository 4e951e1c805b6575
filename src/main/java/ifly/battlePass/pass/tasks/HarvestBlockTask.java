/*
 * Task type whose own setting is an optional material, saved under "material" by enum name. Its
 * description keys are "harvestblock.desc" and "harvestblock.descall" (no "task" in the key). The
 * second key is used while the material is null and shows only the needed count.
 */
package ifly.battlePass.pass.tasks;

import com.liba.gui.Gui;
import com.liba.utils.ItemUtil;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.taskgui.HarvestBlockGui;
import ifly.battlePass.pass.Week;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

public class HarvestBlockTask extends Task {
    /**
     * One edit menu per task instance, built with a reference back to this task.
     */
    HarvestBlockGui gui = new HarvestBlockGui("Harvest block menu", 3, this);
    Material harvestmaterial = null;

    public HarvestBlockTask(String name, Week week, Material item, int needle) {
        super(name, week, item, needle);
    }

    @Override
    public void loadsection(ConfigurationSection section) {
        // A missing key keeps the null set at field initialization, and an unknown material name
        // makes valueOf throw.
        String material = section.getString("material");
        if (material != null) {
            harvestmaterial = Material.valueOf(material);
        }
    }

    @Override
    public void savesection(ConfigurationSection section) {
        // Writing null removes the key, so an unset material stays null after a save and a load.
        section.set("material", harvestmaterial != null ? harvestmaterial.name() : null);
    }

    @Override
    public Gui getGui() {
        return gui;
    }

    @Override
    public String getDescription() {
        if (harvestmaterial == null){
            return BattlePass.getPlugin().getTaskDesc().getString("harvestblock.descall").replace("{needle}", String.valueOf(needle));
        }
        // With needle 32 and WHEAT, {needle} becomes "32" and {material} becomes ItemUtil's name
        // for wheat.
        return BattlePass.getPlugin().getTaskDesc().getString("harvestblock.desc").replace("{needle}", String.valueOf(needle)).replace("{material}", ItemUtil.getMaterialName(harvestmaterial));
    }

    public Material getHarvestmaterial() {
        return harvestmaterial;
    }

    public void setHarvestmaterial(Material harvestmaterial) {
        this.harvestmaterial = harvestmaterial;
    }
}
