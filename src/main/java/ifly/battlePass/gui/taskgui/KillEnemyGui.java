/*
 * Editing menu for a KillEnemyTask. It draws only the shared controls of the base task menu, with
 * no buttons of its own.
 */
package ifly.battlePass.gui.taskgui;

import ifly.battlePass.pass.tasks.KillEnemyTask;

public class KillEnemyGui extends TaskGui {
    public KillEnemyGui(String title, int rows, KillEnemyTask killEnemyTask) {
        super(title, rows, killEnemyTask);
    }

    @Override
    public void setInventoryItems() {
        super.setInventoryItems();
    }
}
