// Stand-in for the Bukkit API's ChatColor: hands colour codes on to bungeecord-chat's ChatColor.
package org.bukkit;

public enum ChatColor {
    /**
     * Only RED exists, unlike Bukkit's ChatColor, which defines every colour and format code.
     */
    RED(net.md_5.bungee.api.ChatColor.RED);

    private final net.md_5.bungee.api.ChatColor color;

    ChatColor(net.md_5.bungee.api.ChatColor color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return color.toString();
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, text);
    }

    public static String stripColor(String text) {
        return net.md_5.bungee.api.ChatColor.stripColor(text);
    }
}
