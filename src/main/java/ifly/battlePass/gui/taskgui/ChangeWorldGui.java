/*
 * Editing menu for a ChangeWorldTask. It adds nothing to the week, count, material and add-to-list
 * controls of the base task menu.
 */
package ifly.battlePass.gui.taskgui;

import ifly.battlePass.pass.tasks.ChangeWorldTask;

public class ChangeWorldGui extends TaskGui {
    public ChangeWorldGui(String title, int rows, ChangeWorldTask changeWorldTask) {
        super(title, rows, changeWorldTask);
    }

    @Override
    public void setInventoryItems() {
        super.setInventoryItems();
    }
}
