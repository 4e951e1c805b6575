/*
 * Checks the plug-in's storage: a first start writes its YAML files and loads the shipped pass, a
 * saved pass reads back equal, player progress outlives a restart, and an edited messages.yml
 * takes effect after the reload command. ServerTest gives each test an empty temporary folder, so
 * every test starts from the shipped defaults. Pass data is edited in memory through the live
 * lists its getters return, then written with PassStorage and read into a new Pass.
 */
package ifly.battlePass;

import ifly.battlePass.pass.Pass;
import ifly.battlePass.pass.PlayerInfo;
import ifly.battlePass.pass.reward.CommandReward;
import ifly.battlePass.pass.reward.ItemReward;
import ifly.battlePass.pass.reward.RewardRegister;
import ifly.battlePass.pass.tasks.BlockBreakTask;
import ifly.battlePass.pass.tasks.ChangeWorldTask;
import ifly.battlePass.pass.tasks.FishCatchTask;
import ifly.battlePass.pass.tasks.KillEnemyTask;
import ifly.battlePass.pass.tasks.LevelChangeTask;
import ifly.battlePass.pass.tasks.Task;
import ifly.battlePass.storages.PassStorage;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StorageTest extends ServerTest {
    @Test
    void startWritesFilesAndLoadsTheShippedPass() {
        for (String name : List.of("pass.yml", "messages.yml", "maingui.yml", "taskgui.yml", "rewardgui.yml", "weekgui.yml", "playerdata")) {
            assertTrue(new File(dir, "BattlePass/" + name).exists(), name);
        }
        Pass pass = plugin.getPass();
        assertTrue(pass.isEnable());
        // The shipped pass holds two weeks in order, the first open and the second closed.
        assertEquals(List.of(true, false), pass.getWeekList().stream().map(w -> w.isEnable()).toList());
        // toMap throws on a repeated task name, so this line also proves the eleven names
        // distinct.
        Map<String, Task> tasks = pass.getTaskList().stream().collect(Collectors.toMap(Task::getTaskname, Function.identity()));
        assertEquals(11, tasks.size());
        // Ten distinct classes among eleven tasks means exactly one task class serves two tasks.
        assertEquals(10, tasks.values().stream().map(Task::getClass).distinct().count());
        assertEquals(Material.STONE, ((BlockBreakTask) tasks.get("breakstone")).getBlock());
        assertEquals(ChangeWorldTask.WorldType.NETHER, ((ChangeWorldTask) tasks.get("nether")).getType());
        assertEquals(EntityType.COD, ((FishCatchTask) tasks.get("fishcod")).getEntityType());
        assertEquals(EntityType.ZOMBIE, ((KillEnemyTask) tasks.get("zombies")).getEntityType());
        assertEquals(10, ((LevelChangeTask) tasks.get("level10")).getNeedlevel());
        assertEquals(500, tasks.get("breakstone").getReward());
        assertEquals(Material.DIAMOND, ((ItemReward) pass.getRewardList().get(0).getReward().get(0)).getItem());
        assertInstanceOf(CommandReward.class, pass.getRewardList().get(1).getReward().get(0));
        assertEquals(1, pass.getPremiumRewardList().size());
    }

    @Test
    void savedPassLoadsBackTheSame() throws Exception {
        // Each edit moves the pass away from the shipped file, so the reload can only match if the
        // save wrote it: week two opened, the eleventh task dropped, the command reward dropped
        // and the item reward's description changed.
        plugin.getPass().getWeekList().get(1).setEnable(true);
        plugin.getPass().removeTask(plugin.getPass().getTaskList().get(10));
        plugin.getPass().getRewardList().remove(1);
        plugin.getPass().getRewardList().get(0).getReward().get(0).setDescription(List.of("&aFive diamonds"));
        new PassStorage().savePass(plugin.getPass());
        Pass loaded = new PassStorage().loadPass();
        assertTrue(loaded.getWeekList().get(1).isEnable());
        // Tasks are compared as one string of fields each, in list order, so a reordering on load
        // also fails.
        assertEquals(plugin.getPass().getTaskList().stream().map(t -> t.getTaskname() + t.getNeedle() + t.getReward() + t.getGuiMaterial() + t.getDescription()).toList(),
                loaded.getTaskList().stream().map(t -> t.getTaskname() + t.getNeedle() + t.getReward() + t.getGuiMaterial() + t.getDescription()).toList());
        assertEquals(plugin.getPass().getRewardList().get(0).getRewardDescription(), loaded.getRewardList().get(0).getRewardDescription());
        assertEquals(10, loaded.getTaskList().size());
        assertEquals(1, loaded.getRewardList().size());
        // A fresh CommandReward keeps its default description after the command reward was removed
        // and the pass saved.
        assertEquals(List.of("&eReward execute command"), RewardRegister.createReward("CommandReward").getDescription());
        // Entity types reach the file as the enum name under entity_type.
        assertTrue(Files.readString(new File(dir, "BattlePass/pass.yml").toPath()).contains("entity_type: ZOMBIE"));
    }

    @Test
    void playerProgressSavesAndLoadsBack() throws Exception {
        PlayerInfo info = info("Steve");
        info.setCoins(2500);
        info.getTaskList().get(0).setAmount(4);
        info.getAcceptedReward().add(1);
        info.getAcceptedPremiumReward().add(0);
        // restart runs onDisable and builds a new server and plug-in, so the values below can only
        // come from the data folder.
        restart();
        PlayerInfo loaded = info("Steve");
        // 2500 coins read back as level 2.
        assertEquals(2, loaded.getBpLevel());
        assertEquals(4, loaded.getTaskList().get(0).getAmount());
        assertEquals(List.of(1), loaded.getAcceptedReward());
        assertEquals(List.of(0), loaded.getAcceptedPremiumReward());
    }

    @Test
    void newPlayerGetsClonesOfTheOpenWeeksTasks() {
        List<Task> tasks = info("Alex").getTaskList();
        // Ten of the eleven shipped tasks, all from open weeks.
        assertEquals(10, tasks.size());
        assertTrue(tasks.stream().allMatch(t -> t.getWeek().isEnable()));
        tasks.get(0).setAmount(3);
        // The player's task is a copy: counting on it leaves the pass's own task at zero.
        assertEquals(0, plugin.getPass().getTaskList().get(0).getAmount());
    }

    @Test
    void editedLanguageValueIsUsedAfterReload() throws Exception {
        File messages = new File(dir, "BattlePass/messages.yml");
        Files.writeString(messages.toPath(), Files.readString(messages.toPath()).replace("Battle pass reloaded.", "Reloaded!"));
        server.dispatchCommand(server.getConsoleSender(), "bp reload");
        // ConsoleCommandSender prints each message behind "[to CONSOLE] " with its & colour codes
        // as written.
        assertTrue(output().contains("[to CONSOLE] &aReloaded!"));
    }
}
