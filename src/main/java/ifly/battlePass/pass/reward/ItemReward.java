/*
 * Gives one stack of a set material to a player. It saves the material name, count and description
 * to a config section and reads back the material and count.
 */
package ifly.battlePass.pass.reward;

import com.liba.utils.ItemUtil;

import ifly.battlePass.BattlePass;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ItemReward extends RewardAbstract {
    Material item;

    @Override
    public void action(Player player) {
        // A new ItemStack of count items is built on each call, so no item object is shared
        // between players.
        player.getInventory().addItem(new ItemStack(item, count));
    }

    @Override
    public void save(ConfigurationSection section) {
        section.set("material", getItem().name());
        section.set("count", count);
        section.set("description", description);
    }

    @Override
    public void load(ConfigurationSection section) {
        // Material.valueOf throws when the name is unknown or the key is missing, so a bad section
        // stops this load.
        item = Material.valueOf(section.getString("material"));
        count = section.getInt("count");
        // getInt gives 0 for an absent key, so a missing or zero count becomes 1, while a negative
        // count is kept as is.
        if(count ==0){
            count = 1;
        }
    }


    @Override
    public List<String> getDescription() {
        if (!description.isEmpty()) {
            return description;
        }
        // With no custom description, each language line has {material} replaced by ItemUtil's
        // name for the material and {count} by the number; count 16 gives "16".
        List<String> strings = BattlePass.getPlugin().getRewardGuiLang().getStringOrList("gui.reward.description");
        for (int i = 0; i < strings.size(); i++) {
            String str = strings.get(i);
            str = str.replace("{material}", ItemUtil.getMaterialName(item)).replace("{count}", count + "");
            strings.set(i, str);
        }
        return strings;
    }

    public Material getItem() {
        return item;
    }

    public void setItem(Material item) {
        this.item = item;
    }
}
