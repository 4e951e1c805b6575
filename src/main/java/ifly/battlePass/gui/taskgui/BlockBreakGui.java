/*
 * Editing menu for a BlockBreakTask. It keeps its own field for the task and draws only the shared
 * controls it inherits from the base task menu.
 */
package ifly.battlePass.gui.taskgui;

import ifly.battlePass.pass.tasks.BlockBreakTask;

public class BlockBreakGui extends TaskGui {
    BlockBreakTask task;
    public BlockBreakGui(String title, int rows, BlockBreakTask task) {
        super(title, rows, task);
        this.task = task;
    }

    @Override
    public void setInventoryItems() {
        super.setInventoryItems();
    }
}
