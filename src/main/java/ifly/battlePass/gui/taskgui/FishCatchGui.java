/*
 * Editing menu for a FishCatchTask. It draws only the shared controls of the base task menu, with
 * no buttons of its own.
 */
package ifly.battlePass.gui.taskgui;

import ifly.battlePass.pass.tasks.FishCatchTask;

public class FishCatchGui extends TaskGui {
    public FishCatchGui(String title, int rows, FishCatchTask fishCatchTask) {
        super(title, rows, fishCatchTask);
    }

    @Override
    public void setInventoryItems() {
        super.setInventoryItems();
    }
}
