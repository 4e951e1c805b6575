/*
 * Keeps each player's battle-pass progress in playerdata/<name>.yml: coins, per-task amount,
 * completion time and complete flag, and the lists of accepted default and premium rewards.
 * loadOne matches saved task keys against the live pass's tasks and clones them, so the pass must
 * be loaded before player data. save reloads the existing file and keeps the entries of tasks in
 * disabled weeks. This lets progress survive while a week is closed, because loadOne leaves those
 * tasks out of the player's list.
 */
package ifly.battlePass.storages;

import ifly.battlePass.BattlePass;
import ifly.battlePass.pass.PlayerInfo;
import ifly.battlePass.pass.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Optional;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PlayerInfoStorage {
    String dir = BattlePass.getPlugin().getDataFolder()+ File.separator+"playerdata"+File.separator;
    public PlayerInfoStorage(){
        File file = new File(dir);
        if (!file.exists()) file.mkdirs();
    }
    public PlayerInfo loadOne(String playername){
        File file = new File(dir+playername+".yml");
        // Returns null for a player who has no file yet.
        if (!file.exists()) return null;
        FileConfiguration conf = YamlConfiguration.loadConfiguration(file);
        PlayerInfo info = new PlayerInfo();
        info.setCoins(conf.getInt("coins"));
        if (conf.getConfigurationSection("task")!=null){
            for (String tkey : conf.getConfigurationSection("task").getKeys(false)){
                // Matches names case-insensitively. If several pass tasks share a name, findAny
                // may return any one of them.
                Optional<Task> opt = BattlePass.getPlugin().getPass().getTaskList().stream().filter(t -> t.getTaskname().equalsIgnoreCase(tkey)).findAny();
                // Saved keys with no matching pass task are dropped here, and save does not write
                // them back later.
                if (opt.isPresent()){
                    ConfigurationSection tasksec = conf.getConfigurationSection("task."+tkey);
                    // A per-player clone, so progress written below does not change the pass's
                    // shared template.
                    Task task = opt.get().clone();
                    // Tasks of disabled weeks are skipped. save keeps their progress, so it is
                    // loaded when the week opens again.
                    if (task.getWeek().isEnable()){
                        task.setAmount(tasksec.getInt("amount"));
                        task.setLastcompletetime(tasksec.getLong("completetime"));
                        task.setComplete(tasksec.getBoolean("complete"));
                        info.getTaskList().add(task);
                    }
                }
            }
        }
        // The lists are stored as they come from YAML, without checking element types.
        if (conf.getList("reward")!=null){
            info.setAcceptedReward(conf.getList("reward"));
        }
        if (conf.getList("premiumreward")!=null){
            info.setAcceptedPremiumReward(conf.getList("premiumreward"));
        }
        return info;
    }
    public HashMap<String, PlayerInfo> loadAll(){
        HashMap<String, PlayerInfo> playerInfoHashMap = new HashMap<>();
        File f = new File(dir);
        File[] files = f.listFiles();
        if (files!=null){
            for (File file : files){
                if (file.getName().endsWith(".yml")){
                    // The player name is the text before the first dot: "Steve.yml" gives "Steve".
                    String playername = file.getName().split("\\.")[0];
                    playerInfoHashMap.put(playername, loadOne(playername));
                }
            }
        }
        return playerInfoHashMap;
    }
    public void save(PlayerInfo playerInfo, String playername){
        File file = new File(dir+playername+".yml");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        // The existing file is reloaded so that keys not rewritten below are kept.
        FileConfiguration conf = YamlConfiguration.loadConfiguration(file);
        conf.set("coins", playerInfo.getCoins());
        // Clears the whole task section first, so tasks missing from the list do not linger. The
        // progress of closed weeks' tasks is put back, to be loaded when the week opens again.
        ConfigurationSection saved = conf.getConfigurationSection("task");
        conf.set("task", null);
        for (Task task : BattlePass.getPlugin().getPass().getTaskList()){
            // Restores only tasks of disabled weeks, matched by their exact task name.
            if (saved!=null && !task.getWeek().isEnable()) conf.set("task."+task.getTaskname(), saved.getConfigurationSection(task.getTaskname()));
        }
        // Written after the restore, so an entry from the player's list replaces any restored
        // entry with the same name.
        for (Task task : playerInfo.getTaskList()){
            conf.set("task."+task.getTaskname()+".amount", task.getAmount());
            conf.set("task."+task.getTaskname()+".completetime", task.getLastcompletetime());
            conf.set("task."+task.getTaskname()+".complete", task.isComplete());
        }
        conf.set("reward", playerInfo.getAcceptedReward());
        conf.set("premiumreward", playerInfo.getAcceptedPremiumReward());
        try {
            conf.save(file);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
