/*
 * Default texts for the main battle pass menu, registered under dotted gui keys through the
 * inherited addParam inside needle; the constructor only forwards the directory path to the
 * parent.
 */
package ifly.battlePass.storages.lang.gui;

import com.liba.utils.file.FileChecker;

import java.util.Arrays;

public class MainGuiLang extends FileChecker {
    public MainGuiLang(String filedir) {
        super(filedir);
    }

    @Override
    public void needle() {
        addParam("gui.title", "&eTaskMaster | Battle pass menu");

        addParam("gui.item.weeks.title", "&bWeeks");
        addParam("gui.item.weeks.description", "&6View active weeks");

        addParam("gui.item.stats.title", "&bMy statistics");
        // The stats lore has two variants, prem and def, each with the same six-line layout; they
        // differ only in the first line.
        addParam("gui.item.stats.prem.description", Arrays.asList("&aYou have premium BattlePass",
                "&aBattle pass level: &e{bplvl}", "&aNumber of bp coins: &e{bpcoins}",
                "&aCompleted tasks: &e{finishedtaskcount}", "&aThe remaining tasks: &e{lasttaskcount}",
                "&aCoins to the next level: &e{coinstonextlevel}"));
        addParam("gui.item.stats.def.description", Arrays.asList("&a You have &bdefault &aBattlePass",
                "&aBattle pass level: &e{bplvl}", "&aNumber of bp coins: &e{bpcoins}",
                "&aCompleted tasks: &e{finishedtaskcount}", "&aThe remaining tasks: &e{lasttaskcount}",
                "&aCoins to the next level: &e{coinstonextlevel}"));

        addParam("gui.item.rewards.title", "&bRewards");
        // This lore is a one-element list, while the weeks description is passed as a plain
        // string.
        addParam("gui.item.rewards.description", Arrays.asList("&6Left click to see rewards"));

    }
}
