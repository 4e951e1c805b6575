/*
 * Drives the battlepass command on the test server from ServerTest. Console commands change the
 * pass and player commands open menus, while assertions read the printed output, open inventories
 * and task amounts. Two tests restart the server to check that closed-week progress and
 * editor-made tasks come back from storage.
 */
package ifly.battlePass;

import ifly.battlePass.pass.tasks.Task;

import java.util.List;
import java.util.stream.IntStream;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CommandTest extends ServerTest {
    /**
     * Runs a line as the console, which passes the admin check, as the enable and week tests show.
     */
    void console(String line) {
        server.dispatchCommand(server.getConsoleSender(), line);
    }

    int logs(String player) {
        // Returns the amount of the player's task named logs, and throws if there is none.
        return info(player).getTaskList().stream().filter(t -> t.getTaskname().equals("logs")).findAny().orElseThrow().getAmount();
    }

    @Test
    void adminSubcommandsAnswer() {
        Player steve = server.join("Steve");
        // bp is used as an alias; the disable message goes to the console, and Steve's bare
        // command gets it too without a menu opening.
        console("bp disable");
        server.dispatchCommand(steve, "bp");
        assertNull(steve.getOpenInventory());
        assertTrue(output().contains("[to CONSOLE] &cBattle pass is off.\n[Server] Steve issued server command: /bp\n[to Steve] &cBattle pass is off."));
        console("battlepass enable");
        server.dispatchCommand(steve, "bp");
        assertEquals("&eTaskMaster | Battle pass menu", steve.getOpenInventory().getTitle());
        // week1 was open and gets closed; week9 does not exist, so the not-found message is
        // expected.
        console("bp week close week1");
        console("bp week open week9");
        String printed = output();
        assertTrue(printed.contains("[to CONSOLE] &aBattle pass is on."));
        assertTrue(printed.contains("[to CONSOLE] &cThe week is closed."));
        assertTrue(printed.contains("[to CONSOLE] &4There is no such week."));
        assertFalse(plugin.getPass().getWeekList().get(0).isEnable());
        // With week1 closed, Steve's task list is expected to be empty.
        assertTrue(info("Steve").getTaskList().isEmpty());
    }

    @Test
    void playerWithoutAdminChangesNothing() {
        Player steve = server.join("Steve");
        // Steve has no admin permission, so neither command may change the pass.
        server.dispatchCommand(steve, "bp disable");
        server.dispatchCommand(steve, "bp week open week2");
        assertTrue(plugin.getPass().isEnable());
        assertFalse(plugin.getPass().getWeekList().get(1).isEnable());
    }

    @Test
    void openedWeekProgressesSeparately() {
        Player steve = server.join("Steve");
        server.join("Alex");
        console("bp week open week2");
        assertTrue(output().contains("[to CONSOLE] &aThe week is open."));
        // Only Steve breaks the oak log, so only his task advances.
        server.getPluginManager().callEvent(new BlockBreakEvent(new Block(Material.OAK_LOG), steve));
        assertEquals(1, logs("Steve"));
        assertEquals(0, logs("Alex"));
    }

    @Test
    void closedWeekProgressComesBackWhenItOpens() throws Exception {
        server.join("Steve");
        // The first task reaches 4 before its week closes; after the restart, reopening the week
        // must bring the 4 back.
        info("Steve").getTaskList().get(0).setAmount(4);
        console("bp week close week1");
        restart();
        server.join("Steve");
        console("bp week open week1");
        assertEquals(4, info("Steve").getTaskList().get(0).getAmount());
    }

    @Test
    void editorCreatesATaskThatIsLoadedAfterRestart() throws Exception {
        Player admin = server.join("Admin");
        server.join("Steve");
        // The attachment grants the admin permission the tasks subcommand needs.
        admin.addAttachment(plugin, "battlepass.admin", true);
        server.dispatchCommand(admin, "bp tasks");
        // The editor button is found by its display name, wherever it sits among the 54 slots.
        int button = IntStream.range(0, 54).filter(i -> admin.getOpenInventory().getItem(i) != null
                && admin.getOpenInventory().getItem(i).getItemMeta().getDisplayName().equals("Create craft item task")).findAny().orElseThrow();
        server.click(admin, button, ClickType.LEFT);
        server.click(admin, 1, ClickType.LEFT);
        server.click(admin, 10, ClickType.LEFT);
        server.click(admin, 26, ClickType.LEFT);
        assertTrue(output().contains("[to Admin] Select material"));
        server.click(admin, 3, ClickType.RIGHT);
        server.click(admin, 3, ClickType.SHIFT_LEFT);
        server.click(admin, 7, ClickType.LEFT);
        int log = IntStream.range(0, 45).filter(i -> admin.getOpenInventory().getItem(i).getType() == Material.OAK_LOG).findAny().orElseThrow();
        server.click(admin, log, ClickType.LEFT);
        assertEquals("Count 5", admin.getOpenInventory().getItem(3).getItemMeta().getDisplayName());
        server.click(admin, 26, ClickType.LEFT);
        server.click(admin, 26, ClickType.LEFT);
        // Crafting stone counts for a task whose description says it counts any crafted item, and
        // only for the admin who crafted it.
        server.getPluginManager().callEvent(new CraftItemEvent(admin, new ItemStack(Material.STONE)));
        assertEquals(List.of(1), info("Admin").getTaskList().stream().filter(t -> t.getTaskname().equals("Task")).map(Task::getAmount).toList());
        assertEquals(List.of(0), info("Steve").getTaskList().stream().filter(t -> t.getTaskname().equals("Task")).map(Task::getAmount).toList());
        restart();
        // After the restart the task is read back from the pass with the week, count, icon and
        // description set in the editor.
        Task task = plugin.getPass().getTaskList().stream().filter(t -> t.getTaskname().equals("Task")).findAny().orElseThrow();
        assertEquals("Week 1", task.getWeek().getTitle());
        assertEquals(5, task.getNeedle());
        assertEquals(Material.OAK_LOG, task.getGuiMaterial());
        assertEquals("&bCraft any item &a5 &btimes", task.getDescription());
    }
}
