/*
 * Runs a configured command as the console when a player is rewarded, with the player's name in
 * place of the {player} placeholder.
 */
package ifly.battlePass.pass.reward;

import ifly.battlePass.BattlePass;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class CommandReward extends RewardAbstract {
    String command;

    @Override
    public void action(Player player) {
        // Every {player} is replaced, so "give {player} diamond 1" for a player named p1 runs
        // "give p1 diamond 1".
        String playerCommand = command.replace("{player}", player.getName());
        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), playerCommand);
    }

    @Override
    public void save(ConfigurationSection section) {
        section.set("command", command);
        section.set("description", description);
    }

    @Override
    public void load(ConfigurationSection section) {
        command = section.getString("command");
    }

    @Override
    public List<String> getDescription() {
        // An empty custom description falls back to the "commandreward" text from the reward GUI
        // language file.
        if (description.isEmpty()) {
            return BattlePass.getPlugin().getRewardGuiLang().getStringOrList("commandreward");
        }
        return description;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}
