/*
 * Plugin entry point that builds the shared state every other class reaches through the static
 * getPlugin accessor: the language files, the registered task and reward types, player storage and
 * the loaded Pass. onEnable sets the static instance first, loads the language files, and
 * registers task and reward classes before PassStorage loads the pass. It then hooks up the GUI
 * and task listeners and the battlepass command. onDisable writes the pass and each cached
 * player's info back to storage, and reload saves players before swapping in a freshly loaded
 * Pass.
 */
package ifly.battlePass;

import com.liba.gui.Gui;
import com.liba.gui.GuiListener;

import ifly.battlePass.commands.BattlePassCommand;
import ifly.battlePass.listeners.TaskListener;
import ifly.battlePass.pass.Pass;
import ifly.battlePass.pass.reward.CommandReward;
import ifly.battlePass.pass.reward.ItemReward;
import ifly.battlePass.pass.reward.RewardRegister;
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
import ifly.battlePass.pass.tasks.TaskRegister;
import ifly.battlePass.storages.PassStorage;
import ifly.battlePass.storages.PlayerInfoStorage;
import ifly.battlePass.storages.lang.MessagesLang;
import ifly.battlePass.storages.lang.gui.MainGuiLang;
import ifly.battlePass.storages.lang.gui.RewardGuiLang;
import ifly.battlePass.storages.lang.gui.TaskGuiLang;
import ifly.battlePass.storages.lang.gui.WeekGuiLang;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;

public final class BattlePass extends JavaPlugin {
    /**
     * Assigned in onEnable and read through getPlugin; it stays null until the server enables the
     * plugin.
     */
    private static BattlePass plugin;
    /**
     * Reassigned by reload, so a reference kept elsewhere would still point at the old pass;
     * callers fetch it through getPass each time.
     */
    private Pass pass;
    private PassStorage passStorage;
    private PlayerInfoStorage playerInfoStorage;
    private MessagesLang messagesLang;
    private MainGuiLang mainGuiLang;
    private TaskGuiLang taskGuiLang;
    private RewardGuiLang rewardGuiLang;
    private WeekGuiLang weekGuiLang;

    @Override
    public void onEnable() {
        // Set before anything else so that getPlugin already returns this instance for the rest of
        // enabling.
        plugin = this;
        // Besides reading the five language files, this sets the shared Gui button titles from
        // messages.yml.
        loadLang();
        // Each registration supplies the task class, the title and icon material for its editor
        // button, and that button's description lines.
        TaskRegister.registerTask(BlockBreakTask.class, "block break task", Material.STONE, new String[]{"Break blocks"});
        TaskRegister.registerTask(CauseDamageTask.class, "cause damage task", Material.IRON_SWORD, new String[]{"Deal damage to creatures"});
        TaskRegister.registerTask(ChangeWorldTask.class, "change world task", Material.OBSIDIAN, new String[]{"Enter another world"});
        TaskRegister.registerTask(CraftItemTask.class, "craft item task", Material.CRAFTING_TABLE, new String[]{"Craft items"});
        TaskRegister.registerTask(EntityTameTask.class, "entity tame task", Material.BONE, new String[]{"Tame animals"});
        TaskRegister.registerTask(FishCatchTask.class, "fish catch task", Material.FISHING_ROD, new String[]{"Catch with a fishing rod"});
        TaskRegister.registerTask(HarvestBlockTask.class, "harvest block task", Material.SWEET_BERRIES, new String[]{"Gather berries, honey"});
        TaskRegister.registerTask(KillEnemyTask.class, "kill enemy task", Material.ROTTEN_FLESH, new String[]{"Kill creatures"});
        TaskRegister.registerTask(LevelChangeTask.class, "level change task", Material.EXPERIENCE_BOTTLE, new String[]{"Reach a level"});
        TaskRegister.registerTask(PlayerJoinTask.class, "player join task", Material.OAK_DOOR, new String[]{"Join the server, once a day"});
        RewardRegister.registerReward(ItemReward.class);
        RewardRegister.registerReward(CommandReward.class);
        // The storages are created only after every task and reward type has been registered.
        playerInfoStorage = new PlayerInfoStorage();
        passStorage = new PassStorage();
        pass = passStorage.loadPass();
        // GuiListener comes from the GUI library that every menu here extends; TaskListener turns
        // game events into task progress.
        getServer().getPluginManager().registerEvents(new GuiListener(), this);
        getServer().getPluginManager().registerEvents(new TaskListener(), this);
        getCommand("battlepass").setExecutor(new BattlePassCommand());
    }

    @Override
    public void onDisable() {
        // The pass is saved first, then each player in the pass's cache is saved under its name
        // key.
        passStorage.savePass(pass);
        pass.getPlayerInfo().forEach((name, info) -> playerInfoStorage.save(info, name));
    }

    /**
     * Saves the cached players, then reads the language files and pass.yml again. The new pass starts with an
     * empty player cache, so players are loaded against it.
     */
    public void reload() {
        // Must run before pass is reassigned below, because the old player cache becomes
        // unreachable once the new pass replaces it.
        pass.getPlayerInfo().forEach((name, info) -> playerInfoStorage.save(info, name));
        loadLang();
        // The PlayerInfoStorage is kept; listeners and the command executor are not registered
        // again, since they read the pass through the plugin on each use.
        passStorage = new PassStorage();
        pass = passStorage.loadPass();
    }

    private void loadLang() {
        // Each language file is resolved inside the plugin's data folder by appending its name to
        // this prefix.
        String dir = getDataFolder() + File.separator;
        messagesLang = new MessagesLang(dir + "messages.yml");
        mainGuiLang = new MainGuiLang(dir + "maingui.yml");
        taskGuiLang = new TaskGuiLang(dir + "taskgui.yml");
        rewardGuiLang = new RewardGuiLang(dir + "rewardgui.yml");
        weekGuiLang = new WeekGuiLang(dir + "weekgui.yml");
        // setButtonTitles is static on Gui, so the back, next and previous titles apply to every
        // menu and are refreshed on each reload.
        Gui.setButtonTitles(messagesLang.getString("backbuttontitle"), messagesLang.getString("nextbutton"), messagesLang.getString("prevbutton"));
    }

    public static BattlePass getPlugin() {
        return plugin;
    }

    public Pass getPass() {
        return pass;
    }

    public PlayerInfoStorage getPlayerInfoStorage() {
        return playerInfoStorage;
    }

    public MessagesLang getMessagesLang() {
        return messagesLang;
    }

    public MainGuiLang getMainGuiLang() {
        return mainGuiLang;
    }

    /**
     * Returns the TaskGuiLang, whose lines WeekGui uses for the progress, reward and status lore
     * of each task.
     */
    public TaskGuiLang getTaskDesc() {
        return taskGuiLang;
    }

    public RewardGuiLang getRewardGuiLang() {
        return rewardGuiLang;
    }

    public WeekGuiLang getWeekGuiLang() {
        return weekGuiLang;
    }
}
