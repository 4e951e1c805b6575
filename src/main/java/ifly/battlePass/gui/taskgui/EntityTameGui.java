/*
 * Editing menu for an EntityTameTask. It draws only the shared controls of the base task menu,
 * with no buttons of its own.
 */
package ifly.battlePass.gui.taskgui;

import ifly.battlePass.pass.tasks.EntityTameTask;

public class EntityTameGui extends TaskGui {
    public EntityTameGui(String title, int rows, EntityTameTask entityTameTask) {
        super(title, rows, entityTameTask);
    }

    @Override
    public void setInventoryItems() {
        super.setInventoryItems();
    }
}
