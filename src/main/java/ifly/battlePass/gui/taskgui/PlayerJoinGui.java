/*
 * Editing menu for a PlayerJoinTask. It draws only the shared controls of the base task menu, with
 * no buttons of its own.
 */
package ifly.battlePass.gui.taskgui;

import ifly.battlePass.pass.tasks.PlayerJoinTask;

public class PlayerJoinGui extends TaskGui {
    public PlayerJoinGui(String title, int rows, PlayerJoinTask playerJoinTask) {
        super(title, rows, playerJoinTask);
    }

    @Override
    public void setInventoryItems() {
        super.setInventoryItems();
    }
}
