// Stand-in for the Bukkit API: the server console, which holds every permission.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
    @Override
    public String getName() {
        return "CONSOLE";
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to CONSOLE] " + message);
    }

    @Override
    public boolean hasPermission(String permission) {
        return true;
    }
}
