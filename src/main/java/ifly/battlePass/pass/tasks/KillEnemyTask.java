/*
 * Task type whose own setting is an optional entity type, saved under "entity_type" by enum name.
 * When it is null, the description uses "killenemytask.descall" with just the count. Otherwise it
 * adds the constant name in lower case.
 */
package ifly.battlePass.pass.tasks;

import com.liba.gui.Gui;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.taskgui.KillEnemyGui;
import ifly.battlePass.pass.Week;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.EntityType;

public class KillEnemyTask extends Task {
    EntityType entityType;
    /**
     * One edit menu per task instance, bound to this task.
     */
    KillEnemyGui gui = new KillEnemyGui("Kill enemy gui", 3, this);

    public KillEnemyTask(String name, Week week, Material item, int needle) {
        super(name, week, item, needle);
    }

    @Override
    public void loadsection(ConfigurationSection section) {
        // A missing key leaves entityType null, and an unknown constant name makes valueOf throw.
        String sec = section.getString("entity_type");
        if (sec != null) {
            this.entityType = EntityType.valueOf(sec);
        }

    }

    @Override
    public void savesection(ConfigurationSection section) {
        section.set("entity_type", entityType != null ? entityType.name() : null);
    }

    @Override
    public Gui getGui() {
        return gui;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    @Override
    public String getDescription() {
        if (entityType == null) {
            return BattlePass.getPlugin().getTaskDesc().getString("killenemytask.descall").replace("{needle}", needle + "");
        }
        // With needle 3 and ZOMBIE, {entitytype} becomes "zombie"; toLowerCase uses the default
        // locale.
        return BattlePass.getPlugin().getTaskDesc().getString("killenemytask.desc").replace("{needle}", needle + "").replace("{entitytype}", entityType.name().toLowerCase());
    }
}
