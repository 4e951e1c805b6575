/*
 * Editing menu for a CraftItemTask. It draws only the shared controls of the base task menu, with
 * no buttons of its own.
 */
package ifly.battlePass.gui.taskgui;

import ifly.battlePass.pass.tasks.CraftItemTask;

public class CraftItemGui extends TaskGui {
    public CraftItemGui(String title, int rows, CraftItemTask craftItemTask) {
        super(title, rows, craftItemTask);
    }

    @Override
    public void setInventoryItems() {
        super.setInventoryItems();
    }
}
