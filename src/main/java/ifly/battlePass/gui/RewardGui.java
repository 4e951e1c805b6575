/*
 * Shows one page of reward levels and lets the player claim those their level has reached. Paging
 * builds a new RewardGui with page - 1 or page + 1 and the same backGui. The arrows appear only
 * when an earlier page exists, or when either reward list reaches past this page. A claim records
 * the reward's list index in the player's default or premium accepted list and reopens the page so
 * the slot redraws as claimed.
 */
package ifly.battlePass.gui;

import com.liba.gui.Gui;
import com.liba.gui.MenuSlot;
import com.liba.utils.ItemUtil;

import ifly.battlePass.BattlePass;
import ifly.battlePass.pass.Pass;
import ifly.battlePass.pass.PlayerInfo;
import ifly.battlePass.pass.reward.Reward;
import ifly.battlePass.storages.lang.gui.RewardGuiLang;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * One page of nine levels: the default rewards in the second row, the premium ones in the fourth. The reward
 * at index i of a list belongs to level i + 1.
 */
public class RewardGui extends Gui {
    /**
     * Levels per page, which is also the row width: the default rewards take slots 9 to 17 and the
     * premium ones slots 27 to 35.
     */
    private static final int LEVELS = 9;
    private final Gui backGui;
    private final int page;

    public RewardGui(Gui backGui, int page) {
        // Page 0 gives the range 1 to 9 and page 1 gives 10 to 18.
        super(BattlePass.getPlugin().getRewardGuiLang().getString("gui.title").replace("{num1}", page * LEVELS + 1 + "")
                .replace("{num2}", (page + 1) * LEVELS + ""), 5, backGui);
        this.backGui = backGui;
        this.page = page;
    }

    @Override
    public void setInventoryItems() {
        RewardGuiLang lang = BattlePass.getPlugin().getRewardGuiLang();
        Pass pass = BattlePass.getPlugin().getPass();
        PlayerInfo info = pass.getPlayerInfoFromPlayerName(getOwner().getName());
        addSlot(4, new MenuSlot(ItemUtil.create(new ItemStack(Material.EXPERIENCE_BOTTLE), lang.getString("gui.item.stats.title"),
                lang.getString("gui.item.stats.description").replace("{bplvl}", info.getBpLevel() + "")), e -> e.setCancelled(true)));
        for (int i = 0; i < LEVELS; i++) {
            // On page 1 the first column gets index 9, which is level 10.
            int index = page * LEVELS + i;
            addReward(9 + i, pass.getRewardList(), index, info, false);
            addReward(27 + i, pass.getPremiumRewardList(), index, info, true);
        }
        if (page > 0) {
            addSlot(39, new MenuSlot(ItemUtil.create(new ItemStack(Material.ARROW), BattlePass.getPlugin().getMessagesLang().getString("prevbutton")),
                    e -> new RewardGui(backGui, page - 1).open(getOwner())));
        }
        // With 9 default and 12 premium rewards, page 0 shows the next arrow (9 < 12) and page 1
        // does not (18 < 12 is false).
        if ((page + 1) * LEVELS < Math.max(pass.getRewardList().size(), pass.getPremiumRewardList().size())) {
            addSlot(41, new MenuSlot(ItemUtil.create(new ItemStack(Material.ARROW), BattlePass.getPlugin().getMessagesLang().getString("nextbutton")),
                    e -> new RewardGui(backGui, page + 1).open(getOwner())));
        }
    }

    /**
     * Shows the reward as claimed, not reached or claimable. A claim runs every part of the reward and records its index.
     */
    private void addReward(int slot, List<Reward> rewards, int index, PlayerInfo info, boolean premium) {
        // The two lists may differ in length, so a missing index leaves its slot empty.
        if (index >= rewards.size()) {
            return;
        }
        RewardGuiLang lang = BattlePass.getPlugin().getRewardGuiLang();
        Player player = getOwner();
        Reward reward = rewards.get(index);
        // This is the player's own list, so the add in the click handler changes the stored player
        // info directly.
        List<Integer> accepted = premium ? info.getAcceptedPremiumReward() : info.getAcceptedReward();
        if (accepted.contains(index)) {
            addSlot(slot, new MenuSlot(ItemUtil.create(new ItemStack(Material.MINECART), lang.getString("gui.item.reward.accepted.title"),
                    lang.getString("gui.item.reward.accepted.description")), e -> e.setCancelled(true)));
        } else if (info.getBpLevel() <= index) {
            List<String> lore = new ArrayList<>(List.of(lang.getString("gui.item.default-reward.closed.addlore")));
            lore.addAll(reward.getRewardDescription());
            lore.add(lang.getString("gui.item.default-reward.closed.description").replace("{bplvl}", index + 1 + ""));
            addSlot(slot, new MenuSlot(ItemUtil.create(new ItemStack(Material.BARRIER), lang.getString("gui.item.default-reward.closed.title"),
                    lore.toArray(new String[0])), e -> e.setCancelled(true)));
        } else {
            addSlot(slot, new MenuSlot(ItemUtil.create(new ItemStack(Material.CHEST), lang.getString(premium ? "gui.item.premium-reward.title" : "gui.item.default-reward.title"),
                    reward.getRewardDescription().toArray(new String[0])), e -> {
                e.setCancelled(true);
                // The premium permission is checked only on click, so premium rewards are drawn as
                // claimable for every player whose level reaches them.
                if (premium && !player.hasPermission("battlepass.premium")) {
                    player.sendMessage(lang.getString("gui.nopremiumrights"));
                    return;
                }
                // Every part of the reward runs before its index is recorded.
                reward.getReward().forEach(r -> r.action(player));
                accepted.add(index);
                player.sendMessage(lang.getString("gui.acceptclick"));
                // Reopening redraws the page, so the slot now shows the claimed item and a second
                // click is only cancelled.
                open(player);
            }));
        }
    }
}
