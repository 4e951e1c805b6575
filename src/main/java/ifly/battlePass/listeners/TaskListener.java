/*
 * Turns Bukkit events into task progress. Each handler calls progress with the task class it
 * feeds, a test on that task's target, and an amount to add. progress walks the player's task
 * list, skipping tasks of other classes or already complete ones, adds the amount, and credits
 * coins when a task becomes complete. On block, craft, fish, harvest and kill tasks a null target
 * matches any type.
 */
package ifly.battlePass.listeners;

import ifly.battlePass.BattlePass;
import ifly.battlePass.pass.Pass;
import ifly.battlePass.pass.PlayerInfo;
import ifly.battlePass.pass.tasks.BlockBreakTask;
import ifly.battlePass.pass.tasks.CauseDamageTask;
import ifly.battlePass.pass.tasks.ChangeWorldTask;
import ifly.battlePass.pass.tasks.CraftItemTask;
import ifly.battlePass.pass.tasks.EntityTameTask;
import ifly.battlePass.pass.tasks.FishCatchTask;
import ifly.battlePass.pass.tasks.HarvestBlockTask;
import ifly.battlePass.pass.tasks.KillEnemyTask;
import ifly.battlePass.pass.tasks.LevelChangeTask;
import ifly.battlePass.pass.tasks.PlayerJoinTask;
import ifly.battlePass.pass.tasks.Task;

import java.util.function.Predicate;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerHarvestBlockEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Hands what players do to their own tasks of the matching type.
 */
public class TaskListener implements Listener {
    /**
     * Adds count to the player's unfinished tasks of the type that match, while the pass is enabled. A task
     * that becomes complete pays its reward in coins.
     */
    <T extends Task> void progress(Player player, Class<T> type, Predicate<T> matches, int count) {
        // The pass is fetched on every call, so a reload or a disable takes effect at once.
        Pass pass = BattlePass.getPlugin().getPass();
        if (!pass.isEnable()) {
            return;
        }
        PlayerInfo info = pass.getPlayerInfoFromPlayerName(player.getName());
        for (Task task : info.getTaskList()) {
            // The class check comes before the cast so the cast cannot fail, and complete tasks
            // are skipped, so a task's reward is paid only on the event that completes it.
            if (type.isInstance(task) && !task.isComplete() && matches.test(type.cast(task))) {
                task.addAmount(count);
                if (task.isComplete()) {
                    // The reward is added to the player's coins at once, on top of what they
                    // already had.
                    info.setCoins(info.getCoins() + task.getReward());
                    player.sendMessage(BattlePass.getPlugin().getMessagesLang().getString("completetask")
                            .replace("{taskdesc}", task.getDescription()).replace("{reward}", task.getReward() + ""));
                }
            }
        }
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        // The task's block is compared with the type of the block that was broken.
        progress(e.getPlayer(), BlockBreakTask.class, t -> t.getBlock() == null || t.getBlock() == e.getBlock().getType(), 1);
    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {
        if (e.getDamager() instanceof Player player) {
            // Damage is truncated to an int: a hit of 3.7 adds 3, and anything under 1 adds
            // nothing.
            progress(player, CauseDamageTask.class, t -> true, (int) e.getDamage());
        }
    }

    @EventHandler
    public void onChangeWorld(PlayerChangedWorldEvent e) {
        // The task's world name is compared with the world the player has just arrived in.
        progress(e.getPlayer(), ChangeWorldTask.class, t -> t.getType().getWorldname().equals(e.getPlayer().getWorld().getName()), 1);
    }

    @EventHandler
    public void onCraft(CraftItemEvent e) {
        // The crafted item type is read from the result slot; a task with no craft item counts any
        // recipe.
        progress((Player) e.getWhoClicked(), CraftItemTask.class, t -> t.getCraftitem() == null || t.getCraftitem() == e.getCurrentItem().getType(), 1);
    }

    @EventHandler
    public void onTame(EntityTameEvent e) {
        if (e.getOwner() instanceof Player player) {
            progress(player, EntityTameTask.class, t -> true, 1);
        }
    }

    @EventHandler
    public void onFish(PlayerFishEvent e) {
        // Only events that caught an entity count, and that entity's type is compared.
        if (e.getCaught() != null) {
            progress(e.getPlayer(), FishCatchTask.class, t -> t.getEntityType() == null || t.getEntityType() == e.getCaught().getType(), 1);
        }
    }

    @EventHandler
    public void onHarvest(PlayerHarvestBlockEvent e) {
        // Each harvested stack is its own call with the stack size as the amount, so 3 berries add
        // 3.
        for (ItemStack item : e.getItemsHarvested()) {
            progress(e.getPlayer(), HarvestBlockTask.class, t -> t.getHarvestmaterial() == null || t.getHarvestmaterial() == item.getType(), item.getAmount());
        }
    }

    @EventHandler
    public void onKill(EntityDeathEvent e) {
        // Deaths with no killing player are ignored.
        if (e.getEntity().getKiller() != null) {
            progress(e.getEntity().getKiller(), KillEnemyTask.class, t -> t.getEntityType() == null || t.getEntityType() == e.getEntity().getType(), 1);
        }
    }

    @EventHandler
    public void onLevelChange(PlayerLevelChangeEvent e) {
        // Any level change at or above the task's needed level adds 1, whether the level went up
        // or down.
        progress(e.getPlayer(), LevelChangeTask.class, t -> e.getNewLevel() >= t.getNeedlevel(), 1);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        // Every join event adds 1.
        progress(e.getPlayer(), PlayerJoinTask.class, t -> true, 1);
    }
}
