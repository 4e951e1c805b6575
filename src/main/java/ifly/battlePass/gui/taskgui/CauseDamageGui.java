/*
 * Editing menu for a CauseDamageTask. It adds nothing to the week, count, material and add-to-list
 * controls of the base task menu.
 */
package ifly.battlePass.gui.taskgui;

import ifly.battlePass.pass.tasks.CauseDamageTask;

public class CauseDamageGui extends TaskGui {
    public CauseDamageGui(String title, int rows, CauseDamageTask causeDamageTask) {
        super(title, rows, causeDamageTask);
    }

    @Override
    public void setInventoryItems() {
        super.setInventoryItems();
    }
}
