/*
 * Checks the player menus by opening Steve's menu before each test and clicking its slots. The
 * tests cover the statistics lore, week and task lore, claiming rewards, the premium check and
 * levels not yet reached. slot reads whatever inventory is open at the time, so after each click
 * it shows the new menu.
 */
package ifly.battlePass;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MenuTest extends ServerTest {
    Player steve;

    @BeforeEach
    void join() {
        steve = server.join("Steve");
        info("Steve").getMenuGui().open(steve);
    }

    ItemStack slot(int slot) {
        return steve.getOpenInventory().getItem(slot);
    }

    void click(int slot) {
        server.click(steve, slot, ClickType.LEFT);
    }

    @Test
    void statisticsShowTheNumbers() {
        // The menu is reopened after changing coins because its lore is built only when it opens;
        // 2300 coins should show level 2 and 700 to the next level.
        info("Steve").setCoins(2300);
        info("Steve").getMenuGui().open(steve);
        assertEquals(List.of("&a You have &bdefault &aBattlePass", "&aBattle pass level: &e2", "&aNumber of bp coins: &e2300",
                "&aCompleted tasks: &e1", "&aThe remaining tasks: &e9", "&aCoins to the next level: &e700"), slot(13).getItemMeta().getLore());
        steve.addAttachment(plugin, "battlepass.premium", true);
        info("Steve").getMenuGui().open(steve);
        assertEquals("&aYou have premium BattlePass", slot(13).getItemMeta().getLore().get(0));
    }

    @Test
    void weekShowsTheTasksProgress() {
        // The first task is set to 4 of its 10 so its progress line can be checked.
        info("Steve").getTaskList().get(0).setAmount(4);
        click(11);
        assertEquals("Week 1", slot(0).getItemMeta().getDisplayName());
        assertEquals(List.of("&aTasks available: &b10"), slot(0).getItemMeta().getLore());
        assertEquals("&4Week closed", slot(1).getItemMeta().getDisplayName());
        click(0);
        assertEquals(Material.STONE, slot(0).getType());
        assertEquals(List.of("&bProgress &a4 &bfrom &a10", "&bReward: &a500 &bBC", "&bStatus: &4no complete"), slot(0).getItemMeta().getLore());
        assertEquals("&bStatus: &acomplete", slot(9).getItemMeta().getLore().get(2));
        // Two back clicks lead from the task menu to the week menu and then to the main menu.
        click(45);
        click(45);
        assertEquals("&bMy statistics", slot(13).getItemMeta().getDisplayName());
    }

    @Test
    void reachedRewardsAreClaimedOnce() {
        // With 2000 coins the first two default rewards can be claimed.
        info("Steve").setCoins(2000);
        click(15);
        assertEquals("Rewards 1 --> 9 lvl", steve.getOpenInventory().getTitle());
        click(9);
        // The second click hits the claimed item, so the diamonds are given once and the next
        // inventory slot stays empty.
        click(9);
        assertEquals("&cThe award has already been received.", slot(9).getItemMeta().getDisplayName());
        assertEquals("DIAMOND x5", steve.getInventory().getItem(0).toString());
        assertNull(steve.getInventory().getItem(1));
        output();
        click(10);
        // The second reward runs a console command instead of giving an item.
        assertTrue(output().contains("CONSOLE issued server command: /give Steve emerald 3"));
        assertEquals(List.of(0, 1), info("Steve").getAcceptedReward());
    }

    @Test
    void premiumRewardNeedsThePermission() {
        info("Steve").setCoins(1000);
        click(15);
        // Slot 27 holds the first premium reward; without the permission the player gets a message
        // and no item.
        click(27);
        assertTrue(output().contains("[to Steve] &4You don't have a premium pass."));
        assertNull(steve.getInventory().getItem(0));
        steve.addAttachment(plugin, "battlepass.premium", true);
        click(27);
        assertEquals("GOLDEN_APPLE x2", steve.getInventory().getItem(0).toString());
    }

    @Test
    void levelNotReachedGivesNothing() {
        // With no coins the first reward is still closed, so clicking it gives nothing and records
        // nothing.
        click(15);
        assertEquals(List.of("&7Rewards", "  &e- &aDiamond&7x&a5", "&4Need a &e1 &4lvl pass."), slot(9).getItemMeta().getLore());
        click(9);
        assertNull(steve.getInventory().getItem(0));
        assertTrue(info("Steve").getAcceptedReward().isEmpty());
    }
}
