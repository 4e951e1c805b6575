/*
 * Task type whose setting is a world kind from the nested enum, saved under "worldtype" by
 * constant name. Its needed count is always one, whatever the caller passes. Each enum constant
 * pairs a world folder name with a shorter display name, and the description shows the folder
 * name.
 */
package ifly.battlePass.pass.tasks;

import com.liba.gui.Gui;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.taskgui.ChangeWorldGui;
import ifly.battlePass.pass.Week;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

public class ChangeWorldTask extends Task {
    WorldType type;
    ChangeWorldGui gui = new ChangeWorldGui("Change world menu", 3, this);

    public ChangeWorldTask(String name, Week week, Material item, int needle) {
        // The needle argument is dropped: the count is 1 in the super call and is set to 1 again
        // after it, and the world kind starts as NORMAL.
        super(name, week, item, 1);
        this.type = WorldType.NORMAL;
        this.needle = 1;
    }

    @Override
    public void loadsection(ConfigurationSection section) {
        // A missing key keeps NORMAL from the constructor, and a name that is no enum constant
        // makes valueOf throw.
        String sec = section.getString("worldtype");
        if (sec != null) {
            this.setType(WorldType.valueOf(sec));
        }
    }

    @Override
    public void savesection(ConfigurationSection section) {
        section.set("worldtype", type != null ? type.name() : null);
    }

    @Override
    public Gui getGui() {
        return gui;
    }

    @Override
    public String getDescription() {
        // The folder name is shown, so END gives "world_the_end"; a type set to null would throw
        // here.
        return BattlePass.getPlugin().getTaskDesc().getString("changeworldtask.desc").replace("{worldtype}", type.getWorldname());
    }

    public WorldType getType() {
        return type;
    }

    public void setType(WorldType type) {
        this.type = type;
    }

    /**
     * Constant names are what savesection writes and loadsection parses, so renaming one stops
     * older saved tasks from loading.
     */
    public enum WorldType {
        NORMAL("world", "world"),
        NETHER("world_nether", "nether"),
        END("world_the_end", "end");

        private final String worldname;
        private final String displayname;

        WorldType(String worldname, String displayname) {
            this.worldname = worldname;
            this.displayname = displayname;
        }

        public String getWorldname() {
            return worldname;
        }

        public String getDisplayname() {
            return displayname;
        }
    }
}
