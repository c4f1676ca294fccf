// Stand-in for the Bukkit API's Material: the blocks and items that the plug-in names.
package org.bukkit;

public enum Material {
    AIR, STONE, LADDER, VINE, WEB, TRAP_DOOR, BOOK, STAINED_GLASS_PANE
}
