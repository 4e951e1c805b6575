// Stand-in for the Minecraft server, not a game server: it loads the plug-in that plugin.yml names, passes it
// console lines, commands, player joins, game events and menu clicks, and prints what players and the console are sent.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTameEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerHarvestBlockEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Server {
    private final File pluginsFolder;
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private File dataFolder;
    private JavaPlugin plugin;

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        // Each new server replaces the static reference, so every test gets its own; Bukkit's real
        // setServer throws when a server is already set.
        Bukkit.server = this;
    }

    /**
     * Reads plugin.yml from the classpath, registers its commands and aliases, creates the main class and enables it.
     */
    @SuppressWarnings("unchecked")
    public JavaPlugin start() throws Exception {
        Map<String, Object> description;
        try (InputStream in = getClass().getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        dataFolder = new File(pluginsFolder, (String) description.get("name"));
        Map<String, Map<String, Object>> commandList = (Map<String, Map<String, Object>>) description.get("commands");
        commandList.forEach((name, settings) -> {
            PluginCommand command = new PluginCommand((String) settings.get("usage"));
            commands.put(name, command);
            ((List<String>) settings.getOrDefault("aliases", List.of())).forEach(alias -> commands.put(alias, command));
        });
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        // Only onEnable runs here; Bukkit calls a plug-in's onLoad before enabling it.
        plugin.onEnable();
        System.out.println("[Server] Enabled " + description.get("name"));
        return plugin;
    }

    public void stop() {
        plugin.onDisable();
        System.out.println("[Server] Stopped");
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /**
     * Runs a plug-in command by its label or alias, as the sender.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        System.out.println("[Server] " + sender.getName() + " issued server command: /" + commandLine);
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public Player join(String name) {
        Player player = new Player(name);
        players.put(name, player);
        System.out.println("[Server] " + name + " joined the game");
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void changeWorld(Player player, String world) {
        player.setWorld(new World(world));
        pluginManager.callEvent(new PlayerChangedWorldEvent(player));
    }

    /**
     * Clicks a slot of the inventory the player has open.
     */
    public void click(Player player, int slot, ClickType click) {
        pluginManager.callEvent(new InventoryClickEvent(player, player.getOpenInventory(), slot, click));
    }

    /**
     * The console's own lines, beside the plug-in's commands: players join, act, click and look at their menus.
     */
    private boolean hostCommand(String[] a) {
        Player player = a.length > 1 ? players.get(a[1]) : null;
        if (a[0].equals("join") && a.length > 1) {
            join(a[1]);
            return true;
        }
        if (player == null) {
            return false;
        }
        Event event = switch (a[0]) {
            case "break" -> new BlockBreakEvent(new Block(Material.valueOf(a[2])), player);
            case "damage" -> new EntityDamageByEntityEvent(player, Double.parseDouble(a[2]));
            case "craft" -> new CraftItemEvent(player, new ItemStack(Material.valueOf(a[2])));
            case "tame" -> new EntityTameEvent(player);
            case "fish" -> new PlayerFishEvent(player, a.length > 2 ? new Entity(EntityType.valueOf(a[2])) : null);
            case "harvest" -> new PlayerHarvestBlockEvent(player, List.of(new ItemStack(Material.valueOf(a[2]), Integer.parseInt(a[3]))));
            case "kill" -> new EntityDeathEvent(new LivingEntity(EntityType.valueOf(a[2]), player));
            case "level" -> new PlayerLevelChangeEvent(player, Integer.parseInt(a[2]));
            default -> null;
        };
        if (event != null) {
            pluginManager.callEvent(event);
            return true;
        }
        switch (a[0]) {
            case "as" -> dispatchCommand(player, String.join(" ", Arrays.copyOfRange(a, 2, a.length)));
            case "perm" -> player.addAttachment(plugin, a[2], true);
            case "world" -> changeWorld(player, a[2]);
            case "click" -> click(player, Integer.parseInt(a[2]), a.length > 3 ? ClickType.valueOf(a[3]) : ClickType.LEFT);
            case "view" -> view(player);
            default -> {
                return false;
            }
        }
        return true;
    }

    private void view(Player player) {
        for (Inventory inventory : new Inventory[]{player.getOpenInventory(), player.getInventory()}) {
            if (inventory != null) {
                System.out.println("[" + player.getName() + " sees '" + inventory.getTitle() + "']");
                for (int i = 0; i < inventory.getSize(); i++) {
                    if (inventory.getItem(i) != null) {
                        System.out.println("  " + i + ": " + inventory.getItem(i));
                    }
                }
            }
        }
    }

    /**
     * Starts the server with plugins/ in the working folder and hands it each line of standard input until stop.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                if (!line.isBlank() && !server.hostCommand(line.trim().split(" +"))) {
                    server.dispatchCommand(server.getConsoleSender(), line);
                }
            } catch (RuntimeException e) {
                System.out.println("[Server] " + e);
            }
        }
        server.stop();
    }
}
