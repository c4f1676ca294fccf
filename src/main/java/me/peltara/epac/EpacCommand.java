/*
 * Handles the epac command by opening the main menu for players who hold epac.menu. It replies
 * with a red error to players without that permission and to console senders.
 */
package me.peltara.epac;

import me.peltara.epac.menu.MenuManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EpacCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
            if(player.hasPermission("epac.menu")) {
                MenuManager.OpenMainMenu(player);
            } else {
                player.sendMessage(ChatColor.RED+"You dont have permissions to do this command!");
            }
        } else {
            sender.sendMessage(ChatColor.RED+"This command is only for players");
        }
        // The method returns true in every branch, so Bukkit never shows the command's usage text.
        return true;
    }
}
