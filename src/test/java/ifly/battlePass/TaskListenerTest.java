/*
 * Fires game events at the plug-in for a joined player and reads back the progress of that
 * player's task copies. Each test gets a fresh server from ServerTest, and join runs after that
 * start, so Steve's join event has reached the plug-in and his PlayerInfo exists. Events go
 * through the PluginManager, reaching the plug-in's listeners as the server would send them.
 */
package ifly.battlePass;

import ifly.battlePass.pass.PlayerInfo;
import ifly.battlePass.pass.tasks.Task;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerHarvestBlockEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TaskListenerTest extends ServerTest {
    Player steve;

    @BeforeEach
    void join() {
        steve = server.join("Steve");
    }

    int amount(String taskname) {
        // Looks the player up on each call and fails the test if no task has that name.
        return info("Steve").getTaskList().stream().filter(t -> t.getTaskname().equals(taskname)).findAny().orElseThrow().getAmount();
    }

    void fire(Event event) {
        server.getPluginManager().callEvent(event);
    }

    @Test
    void eachTaskTypeCountsItsMatchingAction() {
        // Only the task's material counts: the oak log leaves breakstone at zero.
        fire(new BlockBreakEvent(new Block(Material.OAK_LOG), steve));
        fire(new BlockBreakEvent(new Block(Material.STONE), steve));
        assertEquals(1, amount("breakstone"));
        // Damage dealt by a zombie is not counted; Steve's 7.8 adds 7, the fraction dropped.
        fire(new EntityDamageByEntityEvent(new Entity(EntityType.ZOMBIE), 9));
        fire(new EntityDamageByEntityEvent(steve, 7.8));
        assertEquals(7, amount("damage"));
        // Only the nether counts for the nether task.
        server.changeWorld(steve, "world_the_end");
        assertEquals(0, amount("nether"));
        server.changeWorld(steve, "world_nether");
        assertEquals(1, amount("nether"));
        fire(new CraftItemEvent(steve, new ItemStack(Material.PAPER)));
        fire(new CraftItemEvent(steve, new ItemStack(Material.CRAFTING_TABLE)));
        assertEquals(1, amount("crafttable"));
        fire(new EntityTameEvent(steve));
        assertEquals(1, amount("tame"));
        // Nothing caught (null) and a salmon both leave fishcod at zero.
        fire(new PlayerFishEvent(steve, null));
        fire(new PlayerFishEvent(steve, new Entity(EntityType.SALMON)));
        fire(new PlayerFishEvent(steve, new Entity(EntityType.COD)));
        assertEquals(1, amount("fishcod"));
        // Harvest adds the matching stack's amount: 3 berries give 3, the 5 diamonds nothing.
        fire(new PlayerHarvestBlockEvent(steve, List.of(new ItemStack(Material.SWEET_BERRIES, 3), new ItemStack(Material.DIAMOND, 5))));
        assertEquals(3, amount("berries"));
        // A zombie with no killer and a skeleton Steve killed are both ignored.
        fire(new EntityDeathEvent(new LivingEntity(EntityType.ZOMBIE, null)));
        fire(new EntityDeathEvent(new LivingEntity(EntityType.SKELETON, steve)));
        fire(new EntityDeathEvent(new LivingEntity(EntityType.ZOMBIE, steve)));
        assertEquals(1, amount("zombies"));
        // Level 9 is below the needed 10; reaching 10 counts once.
        fire(new PlayerLevelChangeEvent(steve, 9));
        assertEquals(0, amount("level10"));
        fire(new PlayerLevelChangeEvent(steve, 10));
        assertEquals(1, amount("level10"));
    }

    @Test
    void completionPaysOnceAndTellsThePlayer() {
        PlayerInfo info = info("Steve");
        assertEquals(100, info.getCoins());
        // Drops what the join printed so only task messages are checked.
        output();
        // Twelve breaks against a needle of ten: the count stops at 10 and 500 coins are paid
        // once, 100 + 500 = 600.
        for (int i = 0; i < 12; i++) {
            fire(new BlockBreakEvent(new Block(Material.STONE), steve));
        }
        assertEquals(600, info.getCoins());
        assertEquals(10, amount("breakstone"));
        String printed = output();
        assertTrue(printed.contains("[to Steve] &aYou completed the task &b&b Break &aStone &a10 &btimes &ayou received &b500 &acoins"));
        // Equal first and last index means one completion message.
        assertEquals(printed.indexOf("completed"), printed.lastIndexOf("completed"));
    }

    @Test
    void joinCountsOnceADay() {
        Task join = info("Steve").getTaskList().stream().filter(t -> t.getTaskname().equals("join")).findAny().orElseThrow();
        // The join at setup may already have counted, so the task is reset and needs two joins.
        join.setComplete(false);
        join.setAmount(0);
        join.setNeedle(2);
        join.setLastcompletetime(System.currentTimeMillis() - 60 * 60 * 1000L);
        // A join one hour after the last completion does not count.
        server.join("Steve");
        assertEquals(0, join.getAmount());
        join.setLastcompletetime(System.currentTimeMillis() - 24 * 60 * 60 * 1000L);
        server.join("Steve");
        assertEquals(1, join.getAmount());
    }

    @Test
    void nothingCountsWhileThePassIsDisabled() {
        // Disabling the whole pass stops all counting.
        plugin.getPass().setEnable(false);
        fire(new BlockBreakEvent(new Block(Material.STONE), steve));
        assertEquals(0, amount("breakstone"));
    }
}
