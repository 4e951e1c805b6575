/*
 * Handles /battlepass. With no arguments a player gets their own menu when the pass is enabled.
 * The subcommands enable, disable, reload, week open|close <name> and tasks require
 * battlepass.admin. Returning false makes Bukkit print the command's usage, while returning true
 * ends quietly.
 */
package ifly.battlePass.commands;

import ifly.battlePass.BattlePass;
import ifly.battlePass.gui.admin.SelectTaskGui;
import ifly.battlePass.pass.Pass;
import ifly.battlePass.pass.Week;
import ifly.battlePass.storages.lang.MessagesLang;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /battlepass opens the player's menu; its subcommands are for admins.
 */
public class BattlePassCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Both locals are read once; after the reload branch they still refer to the objects that
        // existed before reloading.
        Pass pass = BattlePass.getPlugin().getPass();
        MessagesLang lang = BattlePass.getPlugin().getMessagesLang();
        if (args.length == 0) {
            // The console calling the bare command gets false, and so the usage text.
            if (!(sender instanceof Player player)) {
                return false;
            }
            if (pass.isEnable()) {
                pass.getPlayerInfoFromPlayerName(player.getName()).getMenuGui().open(player);
            } else {
                player.sendMessage(lang.getString("bpdisable"));
            }
            return true;
        }
        // Senders without the permission get no reply and nothing changes.
        if (!sender.hasPermission("battlepass.admin")) {
            return true;
        }
        switch (args[0]) {
            case "enable" -> {
                pass.setEnable(true);
                sender.sendMessage(lang.getString("bpenable"));
            }
            case "disable" -> {
                pass.setEnable(false);
                sender.sendMessage(lang.getString("bpdisable"));
            }
            case "reload" -> {
                BattlePass.getPlugin().reload();
                // The message is read from the plugin again because the lang local still holds the
                // pre-reload object.
                sender.sendMessage(BattlePass.getPlugin().getMessagesLang().getString("bpreload"));
            }
            case "week" -> {
                // Since && binds tighter than ||, "week open week2" passes, while "week open" or
                // "week toggle week2" returns false.
                if (args.length < 3 || !args[1].equals("open") && !args[1].equals("close")) {
                    return false;
                }
                // Weeks are matched by their name key, not by the title players see; the first
                // match wins.
                Week week = pass.getWeekList().stream().filter(w -> w.getName().equals(args[2])).findFirst().orElse(null);
                if (week == null) {
                    sender.sendMessage(lang.getString("weeknotfound"));
                } else if (args[1].equals("open")) {
                    pass.openWeek(week);
                    sender.sendMessage(lang.getString("weekopen"));
                } else {
                    pass.closeWeek(week);
                    sender.sendMessage(lang.getString("weekclose"));
                }
            }
            case "tasks" -> {
                if (!(sender instanceof Player player)) {
                    return false;
                }
                // The player's own main menu is passed as the place the editor goes back to.
                new SelectTaskGui(pass.getPlayerInfoFromPlayerName(player.getName()).getMenuGui()).open(player);
            }
            default -> {
                return false;
            }
        }
        return true;
    }
}
