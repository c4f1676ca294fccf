/*
 * Handles clicks in the two plugin menus, telling them apart only by inventory title, so those
 * titles must match the ones MenuManager builds. Every click in either menu is cancelled so items
 * can't be taken out. In the main menu the named books reset all violation counts or open the
 * check menu; in the check menu a click toggles that check and reopens the menu to show the new
 * state.
 */
package me.peltara.epac.menu;

import me.peltara.epac.utils.CheckData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class MenuEvents implements Listener {

    @EventHandler
    public void onclickinv(InventoryClickEvent event) {
        Inventory menu = event.getInventory();
        Player player = (Player) event.getWhoClicked();
        ItemStack item = event.getCurrentItem();
        if (menu == null) {
            return;
        }
        if (item == null || item.getType() == null) {
            return;
        }
        if (menu.getName().equals(ChatColor.translateAlternateColorCodes('&', "&6EPAC &7GUI"))) {
            event.setCancelled(true);
            // A click in the player's own inventory or on an empty slot (AIR, with no meta) does nothing.
            if (event.getRawSlot() >= menu.getSize() || item.getItemMeta() == null) {
                return;
            }
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&eReset Violations"))) {
                // Clears the counts of every player for every check at once, then tells the
                // console and each online player holding epac.alerts.
                CheckData.flags.clear();
                Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8(&c&lEP&8) &7Violations have been reset!"));
                for (Player op : Bukkit.getOnlinePlayers()) {
                    if (op.hasPermission("epac.alerts")) {
                        op.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8(&c&lEP&8) &7Violations have been reset!"));
                    }
                }
            }
            // Filler panes are named with a single space, so they match neither name and clicking
            // them does nothing.
            if (item.getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', "&eChecks"))) {
                MenuManager.OpenCheckManagerMenu(player);
            }
        }
        if (menu.getName().equals(ChatColor.translateAlternateColorCodes('&', "&6EPAC &7GUI : Checks"))) {
            event.setCancelled(true);
            if (event.getRawSlot() >= menu.getSize() || item.getItemMeta() == null) {
                return;
            }
            // Recovers the check name by stripping the colour prefix MenuManager adds; for example
            // a book shown as green Speed toggles Checks.Speed.Enabled.
            CheckData.ToggleCheck(ChatColor.stripColor(item.getItemMeta().getDisplayName()));
            // Reopening rebuilds the menu so the book's colour reflects the toggled setting.
            MenuManager.OpenCheckManagerMenu(player);
        }
    }

}
