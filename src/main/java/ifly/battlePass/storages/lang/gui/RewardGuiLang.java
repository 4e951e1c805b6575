/*
 * Default texts for the rewards menu, registered through the inherited addParam inside needle: the
 * title, the level info item, reward items in received, locked and premium states, and click
 * feedback.
 */
package ifly.battlePass.storages.lang.gui;

import com.liba.utils.file.FileChecker;

public class RewardGuiLang extends FileChecker {
    public RewardGuiLang(String filedir) {
        super(filedir);
    }

    @Override
    public void needle() {
        // {num1} and {num2} mark a level range, and unlike the item texts this title carries no &
        // codes.
        addParam("gui.title", "Rewards {num1} --> {num2} lvl");
        addParam("gui.item.stats.title", "&bInfo");
        addParam("gui.item.stats.description", "&bYour level of Battle Pass: &e{bplvl}");
        addParam("gui.item.default-reward.title", "&2Pass reward");
        addParam("gui.item.reward.accepted.title", "&cThe award has already been received.");
        addParam("gui.item.reward.accepted.description", "&cAlready received");
        addParam("gui.item.default-reward.closed.title", "&4Reward not available");
        addParam("gui.item.default-reward.closed.addlore", "&7Rewards");
        addParam("gui.item.default-reward.closed.description", "&4Need a &e{bplvl} &4lvl pass.");
        addParam("gui.item.premium-reward.title", "&bPremium pass award");
        addParam("gui.acceptclick", "&aYou've been rewarded");
        addParam("gui.nopremiumrights", "&4You don't have a premium pass.");
        // One reward entry line built from {material} and {count}, with two leading spaces before
        // the first & code.
        addParam("gui.reward.description", "  &e- &a{material}&7x&a{count}");
        addParam("commandreward", "&eReward execute command");
    }
}
