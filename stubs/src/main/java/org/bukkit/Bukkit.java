// Stand-in for the Bukkit API (a Minecraft server's plug-in API, which is not served here): the server's static entry point.
package org.bukkit;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    /** Where the stand-in server prints every message, inventory, teleport and command. */
    public static PrintStream out = System.out;
    /** The online players by name. */
    public static final Map<String, Player> players = new LinkedHashMap<>();
    private static final PluginManager pluginManager = new PluginManager();
    private static final CommandSender console = new CommandSender() {
        public String getName() {
            return "console";
        }
        public void sendMessage(String message) {
            out.println("console: " + message);
        }
    };

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    /** A command that a plug-in declares goes to its executor; any other is only printed. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        for (JavaPlugin plugin : JavaPlugin.plugins.values()) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) {
                return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        out.println(sender.getName() + " ran: " + commandLine);
        return true;
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }
}
