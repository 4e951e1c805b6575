// Stand-in for the Bukkit API: the materials that the plug-in, its pass.yml and the stand-in server use.
package org.bukkit;

public enum Material {
    ARROW(false), BARRIER(true), BONE(false), BOOK(false), CHEST(true), CLOCK(false), COMMAND_BLOCK(true),
    CRAFTING_TABLE(true), DIAMOND(false), EXPERIENCE_BOTTLE(false), FISHING_ROD(false), GOLDEN_APPLE(false),
    IRON_SWORD(false), MINECART(false), OAK_DOOR(true), OAK_LOG(true), OBSIDIAN(true), PAPER(false),
    ROTTEN_FLESH(false), STONE(true), SWEET_BERRIES(false), WHITE_WOOL(true);

    private final boolean block;

    Material(boolean block) {
        this.block = block;
    }

    /**
     * Every material listed here can be held as an item.
     */
    public boolean isItem() {
        return true;
    }

    public boolean isBlock() {
        return block;
    }
}
