/*
 * Builds the plugin's two chest menus and opens them for a player. The main menu is a 27-slot grid
 * of filler panes with three books in the middle row at slots 10, 13 and 16, while the check menu
 * lists one book per registered check, coloured by whether it is enabled. The titles and book
 * names set here are what MenuEvents compares against to route clicks, so changing any of them
 * means changing that class too.
 */
package me.peltara.epac.menu;

import java.util.ArrayList;

import me.peltara.epac.EggProtection;
import me.peltara.epac.utils.CheckData;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MenuManager {

    public static void OpenMainMenu(Player player) {
        // 27 slots gives three rows of nine; slots 10, 13 and 16 are left without panes for the
        // books.
        Inventory menu = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', "&6EPAC &7GUI"));
        ItemStack EmptyBlue = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3);
        ItemMeta emptybmeta = EmptyBlue.getItemMeta();
        // A single-space name hides the default item name and keeps the pane from matching any
        // button name.
        emptybmeta.setDisplayName(" ");
        EmptyBlue.setItemMeta(emptybmeta);
        ItemStack EmptyWhite = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 0);
        ItemMeta emptyWmeta = EmptyWhite.getItemMeta();
        emptyWmeta.setDisplayName(" ");
        EmptyWhite.setItemMeta(emptyWmeta);
        menu.setItem(0, EmptyWhite);
        menu.setItem(1, EmptyBlue);
        menu.setItem(2, EmptyWhite);
        menu.setItem(3, EmptyWhite);
        menu.setItem(4, EmptyBlue);
        menu.setItem(5, EmptyWhite);
        menu.setItem(6, EmptyWhite);
        menu.setItem(7, EmptyBlue);
        menu.setItem(8, EmptyWhite);
        menu.setItem(9, EmptyBlue);
        menu.setItem(11, EmptyBlue);
        menu.setItem(12, EmptyBlue);
        menu.setItem(14, EmptyBlue);
        menu.setItem(15, EmptyBlue);
        menu.setItem(17, EmptyBlue);
        menu.setItem(18, EmptyWhite);
        menu.setItem(19, EmptyBlue);
        menu.setItem(20, EmptyWhite);
        menu.setItem(21, EmptyWhite);
        menu.setItem(22, EmptyBlue);
        menu.setItem(23, EmptyWhite);
        menu.setItem(24, EmptyWhite);
        menu.setItem(25, EmptyBlue);
        menu.setItem(26, EmptyWhite);
        ItemStack options = new ItemStack(Material.BOOK);
        ItemMeta optionsmeta = options.getItemMeta();
        optionsmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&eChecks"));
        options.setItemMeta(optionsmeta);
        menu.setItem(10, options);
        // One ItemStack and one ItemMeta are reused for all three books; each slot is set right
        // after the meta is re-applied, so the order of these steps decides what each slot shows.
        ArrayList<String> lore = new ArrayList<String>();
        optionsmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&eInfomation"));
        lore.add(" ");
        lore.add(ChatColor.GRAY + "Developers: " + ChatColor.GREEN + "SampleDev");
        lore.add(ChatColor.GRAY + "Version: " + ChatColor.GREEN + EggProtection.plugin.getDescription().getVersion());
        lore.add(" ");
        optionsmeta.setLore(lore);
        // Cleared here so that the Reset Violations book, given this same list next, ends up with
        // no lore.
        lore.clear();
        options.setItemMeta(optionsmeta);
        menu.setItem(13, options);
        optionsmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&eReset Violations"));
        optionsmeta.setLore(lore);
        options.setItemMeta(optionsmeta);
        menu.setItem(16,options);
        player.openInventory(menu);
    }

    public static void OpenCheckManagerMenu(Player player) {
        Inventory menu = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', "&6EPAC &7GUI : Checks"));
        ItemStack options = new ItemStack(Material.BOOK);
        ItemMeta optionsmeta = options.getItemMeta();
        // i is the next free slot, so checks fill the menu in list order starting at slot 0.
        int i = 0;
        for (String Check : CheckData.Checks) {
            // Enabled checks get a green prefix and disabled ones red; MenuEvents strips it again
            // to get the bare name back.
            if (CheckData.CheckIsEnabled(Check)) {
                optionsmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a" + Check));
                options.setItemMeta(optionsmeta);

            } else {
                optionsmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c" + Check));
                options.setItemMeta(optionsmeta);
            }
            menu.setItem(i,options);
            i++;
        }

        player.openInventory(menu);
    }
}
