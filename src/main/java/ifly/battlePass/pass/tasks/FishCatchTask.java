/*
 * Task type whose own setting is an optional entity type, saved under "entity_type" by enum name.
 * With no entity type, the description uses the "descall" text with just the count. Otherwise it
 * shows the raw constant name, so COD appears as "COD", not lower case.
 */
package ifly.battlePass.pass.tasks;

import com.liba.gui.Gui;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.taskgui.FishCatchGui;
import ifly.battlePass.pass.Week;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.EntityType;

public class FishCatchTask extends Task {
    EntityType entityType;
    /**
     * One edit menu per task instance, bound to this task.
     */
    FishCatchGui gui = new FishCatchGui("Fish catch menu", 3, this);

    public FishCatchTask(String name, Week week, Material item, int needle) {
        super(name, week, item, needle);
        this.entityType = null;
    }

    @Override
    public void loadsection(ConfigurationSection section) {
        // A missing key leaves entityType null, and a name that is no EntityType constant makes
        // valueOf throw.
        String sec = section.getString("entity_type");
        if (sec != null) {
            this.entityType = EntityType.valueOf(sec);
        }

    }

    @Override
    public void savesection(ConfigurationSection section) {
        // Writing null removes the key, so an unset entity type loads back as null.
        section.set("entity_type", entityType != null ? entityType.name() : null);
    }

    @Override
    public Gui getGui() {
        return gui;
    }

    @Override
    public String getDescription() {
        if (entityType == null) {
            return BattlePass.getPlugin().getTaskDesc().getString("fishcatchtask.descall").replace("{needle}", needle + "");
        }
        // With needle 5 and COD, the text gets "COD" for {entitytype} and "5" for {needle}.
        return BattlePass.getPlugin().getTaskDesc().getString("fishcatchtask.desc").replace("{entitytype}", entityType.name()).replace("{needle}", needle + "");
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }
}
