/*
 * Editing menu for a LevelChangeTask. It adds nothing to the week, count, material and add-to-list
 * controls of the base task menu.
 */
package ifly.battlePass.gui.taskgui;

import ifly.battlePass.pass.tasks.LevelChangeTask;

public class LevelChangeGui extends TaskGui {
    public LevelChangeGui(String title, int rows, LevelChangeTask levelChangeTask) {
        super(title, rows, levelChangeTask);
    }

    @Override
    public void setInventoryItems() {
        super.setInventoryItems();
    }
}
