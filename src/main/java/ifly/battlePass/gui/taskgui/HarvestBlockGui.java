/*
 * Editing menu for a HarvestBlockTask. It adds nothing to the week, count, material and
 * add-to-list controls of the base task menu.
 */
package ifly.battlePass.gui.taskgui;

import ifly.battlePass.pass.tasks.HarvestBlockTask;

public class HarvestBlockGui extends TaskGui {
    public HarvestBlockGui(String title, int rows, HarvestBlockTask harvestBlockTask) {
        super(title, rows, harvestBlockTask);
    }

    @Override
    public void setInventoryItems() {
        super.setInventoryItems();
    }
}
