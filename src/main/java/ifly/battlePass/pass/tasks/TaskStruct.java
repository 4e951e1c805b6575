/*
 * Holds the four values one task type is registered with: the Task subclass, the icon material,
 * the title and the description lines, read back through getters.
 */
package ifly.battlePass.pass.tasks;

import org.bukkit.Material;

/**
 * A registered task type: its class and the button that SelectTaskGui shows for it.
 */
public class TaskStruct {
    Class<? extends Task> task;
    Material material;
    String title;
    String[] description;

    public TaskStruct(Class<? extends Task> task, Material material, String title, String[] description) {
        this.task = task;
        this.material = material;
        this.title = title;
        this.description = description;
    }

    public Class<? extends Task> getTask() {
        return task;
    }

    public Material getMaterial() {
        return material;
    }

    public String getTitle() {
        return title;
    }

    public String[] getDescription() {
        return description;
    }
}
