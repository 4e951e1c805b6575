/*
 * Base for one reward action. Subclasses define what happens to the player and how their settings
 * are saved and loaded, while this class holds the shared name, a count that starts at 1 and the
 * custom description lines that subclasses show instead of default text when that list is not
 * empty.
 */
package ifly.battlePass.pass.reward;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public abstract class RewardAbstract {
    String rewardName;
    int count = 1;
    List<String> description = new ArrayList<>();

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public abstract void action(Player player);

    public abstract void save(ConfigurationSection section);

    public abstract void load(ConfigurationSection section);

    public abstract List<String> getDescription();

    public void setDescription(List<String> description) {
        this.description = description;
    }
}
