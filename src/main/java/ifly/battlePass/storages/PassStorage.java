/*
 * Reads and writes the pass definition in pass.yml in the plugin's data folder: the enable flag,
 * weeks with their tasks, and ordered lists of default and premium rewards. The constructor copies
 * the bundled pass.yml out if it is missing, then loads it once into conf. savePass changes that
 * same in-memory conf and writes it to disk, while loadPass builds a fresh Pass from it. Task and
 * reward types are stored as class simple names and turned back into objects by TaskRegister and
 * RewardRegister. Those registrations must be in place before loadPass runs.
 */
package ifly.battlePass.storages;

import ifly.battlePass.BattlePass;
import ifly.battlePass.pass.Pass;
import ifly.battlePass.pass.Week;
import ifly.battlePass.pass.reward.Reward;
import ifly.battlePass.pass.reward.RewardAbstract;
import ifly.battlePass.pass.reward.RewardRegister;
import ifly.battlePass.pass.tasks.Task;
import ifly.battlePass.pass.tasks.TaskRegister;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class PassStorage {
    File file = new File(BattlePass.getPlugin().getDataFolder()+File.separator+"pass.yml");
    FileConfiguration conf;
    public PassStorage(){
        if (!file.exists()){
            // Creates the data folder if needed; saveResource then copies the bundled file out,
            // replacing any existing one.
            file.getParentFile().mkdirs();
            BattlePass.getPlugin().saveResource("pass.yml", true);
        }
        // Loaded only here, so later changes to the file on disk are not seen by loadPass on this
        // instance.
        conf = YamlConfiguration.loadConfiguration(file);
    }
    public void savePass(Pass pass){
        conf.set("pass.enable", pass.isEnable());
        // Emptied first, so weeks, tasks and rewards removed from the pass are not written back.
        conf.createSection("pass.weeks");
        conf.createSection("pass.default_rewards");
        conf.createSection("pass.premium_rewards");
        //Weeks
        for (int i = 0; i < pass.getWeekList().size(); i++) {
            Week week = pass.getWeekList().get(i);
            conf.set("pass.weeks."+week.getName()+".enable", week.isEnable());
            conf.set("pass.weeks."+week.getName()+".title", week.getTitle());
            //Task list set
            List<Task> weekTaskList = pass.getTaskList().stream().filter(f -> f.getWeek().equals(week)).toList();
            for (Task task : weekTaskList) {
                // Layout is pass.weeks.<week>.tasks.<taskname>.{reward,needle,guimaterial,type}.
                // Two tasks with the same name in one week share one section, and the later one
                // overwrites the earlier.
                conf.set("pass.weeks."+week.getName()+".tasks."+task.getTaskname()+".reward", task.getReward());
                conf.set("pass.weeks."+week.getName()+".tasks."+task.getTaskname()+".needle", task.getNeedle());
                conf.set("pass.weeks."+week.getName()+".tasks."+task.getTaskname()+".guimaterial", task.getGuiMaterial().name());
                conf.set("pass.weeks."+week.getName()+".tasks."+task.getTaskname()+".type", task.getClass().getSimpleName());
                // The section exists because of the sets above, and the subclass adds its own keys
                // next to the shared ones.
                task.savesection(conf.getConfigurationSection("pass.weeks."+week.getName()+".tasks."+task.getTaskname()));
            }
        }
        //Default Rewards
        for (int i = 0; i < pass.getRewardList().size(); i++) {
            Reward reward = pass.getRewardList().get(i);
            for (int j = 0; j < reward.getReward().size(); j++) {
                RewardAbstract rewardAbstract = reward.getReward().get(j);
                // Keyed by list index i and item index j; for example, the second reward's first
                // item goes under pass.default_rewards.1.reward.0.
                rewardAbstract.save(conf.createSection("pass.default_rewards."+i+".reward."+j));
                // Written after save, so a "type" key set by save would be replaced by the class
                // name.
                conf.set("pass.default_rewards."+i+".reward."+j+".type", rewardAbstract.getClass().getSimpleName());
            }
        }
        //Premium Rewards
        for (int i = 0; i < pass.getPremiumRewardList().size(); i++) {
            Reward reward = pass.getPremiumRewardList().get(i);
            for (int j = 0; j < reward.getReward().size(); j++) {
                RewardAbstract rewardAbstract = reward.getReward().get(j);
                rewardAbstract.save(conf.createSection("pass.premium_rewards."+i+".reward."+j));
                conf.set("pass.premium_rewards."+i+".reward."+j+".type", rewardAbstract.getClass().getSimpleName());
            }
        }

        try {
            conf.save(file);
        } catch (IOException e) {
            // A failed write becomes an unchecked exception for the caller.
            throw new RuntimeException(e);
        }
    }

    public Pass loadPass(){
        ConfigurationSection passSection = conf.getConfigurationSection("pass");
        Pass pass = new Pass();
        // With no "pass" section, the result is an empty default Pass.
        if (passSection!=null){
            pass.setEnable(passSection.getBoolean("enable"));

            ConfigurationSection weekssection = passSection.getConfigurationSection("weeks");
            // Whenever "pass" exists, a "weeks" section is expected under it.
            for (String wkey : weekssection.getKeys(false)) {
                ConfigurationSection weeksec = weekssection.getConfigurationSection(wkey);
                String weektitle = weeksec.getString("title");
                // The YAML key becomes the week name, matching the key savePass writes from
                // getName().
                Week week = new Week(wkey, weektitle);
                week.setEnable(weeksec.getBoolean("enable"));
                pass.getWeekList().add(week);
                ConfigurationSection tasks = weeksec.getConfigurationSection("tasks");
                if (tasks!=null){
                    for (String tkey : tasks.getKeys(false)){
                        ConfigurationSection tasksection = tasks.getConfigurationSection(tkey);
                        int needle = tasksection.getInt("needle");
                        // Needs the exact enum constant name, as written by name(); any other
                        // string makes valueOf throw IllegalArgumentException.
                        Material material = Material.valueOf(tasksection.getString("guimaterial"));
                        String type = tasksection.getString("type");
                        // The type string must match a registered simple name, or createTask
                        // throws.
                        Task task = TaskRegister.createTask(type, tkey, week, material, needle);
                        // The subclass reads its own keys first, and the shared reward key is
                        // applied afterward.
                        task.loadsection(tasksection);
                        task.setReward(tasksection.getInt("reward"));
                        pass.getTaskList().add(task);
                    }
                }
            }

            //Default Rewards
            ConfigurationSection defaultrewards = passSection.getConfigurationSection("default_rewards");
            if (defaultrewards!=null){
                // Rewards are added in the order their keys appear in the file, not by the numeric
                // value of the key.
                for (String key : defaultrewards.getKeys(false)){
                    Reward reward = new Reward();
                    // Each entry must contain a "reward" subsection, since its keys are read
                    // directly.
                    ConfigurationSection rewardsection = defaultrewards.getConfigurationSection(key+".reward");
                    for (String val : rewardsection.getKeys(false)) {
                        ConfigurationSection rw = rewardsection.getConfigurationSection(val);
                        // The type string must match a name registered with RewardRegister.
                        RewardAbstract rewardAbstract = RewardRegister.createReward(rw.getString("type"));
                        rewardAbstract.load(rewardsection.getConfigurationSection(val));
                        List<String> desc = new ArrayList<>();
                        // A description may be a single string or a list. "description: Gold"
                        // becomes ["Gold"], and a list value replaces it outright.
                        if (rw.getString("description")!=null) desc.add(rw.getString("description"));
                        if (rw.getList("description")!=null) desc = (List<String>) rw.getList("description");
                        rewardAbstract.setDescription(desc);
                        reward.getReward().add(rewardAbstract);
                    }
                    pass.getRewardList().add(reward);
                }
            }

            //Premium rewards
            ConfigurationSection premiumrewards = passSection.getConfigurationSection("premium_rewards");
            if (premiumrewards!=null){
                // Follows the same steps as the default rewards, but fills the premium list.
                for(String key : premiumrewards.getKeys(false)){
                    Reward reward = new Reward();
                    ConfigurationSection rewardsection = premiumrewards.getConfigurationSection(key+".reward");
                    for (String val : rewardsection.getKeys(false)) {
                        ConfigurationSection rw = rewardsection.getConfigurationSection(val);
                        RewardAbstract rewardAbstract = RewardRegister.createReward(rw.getString("type"));
                        rewardAbstract.load(rewardsection.getConfigurationSection(val));
                        List<String> desc = new ArrayList<>();
                        if (rw.getString("description")!=null) desc.add(rw.getString("description"));
                        if (rw.getList("description")!=null) desc = (List<String>) rw.getList("description");
                        rewardAbstract.setDescription(desc);
                        reward.getReward().add(rewardAbstract);
                    }
                    pass.getPremiumRewardList().add(reward);
                }
            }

        }
        return pass;
    }
}
