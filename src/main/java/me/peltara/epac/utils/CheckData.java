/*
 * Holds shared check state: violation counts per player and check, the list of check names, and
 * on/off switches read from and written to the plugin config. addFlag does the counting, while
 * flag only fires a FlagEvent for listeners to handle.
 */
package me.peltara.epac.utils;

import java.util.ArrayList;
import java.util.HashMap;

import me.peltara.epac.EggProtection;
import me.peltara.epac.api.FlagEvent;

import org.apache.commons.lang3.tuple.Pair;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CheckData {

    /**
     * Keyed on a Pair of player and check name; Pair compares by value, so a freshly built Pair
     * finds an existing entry.
     */
    public static HashMap<Pair<Player, String>, Integer> flags = new HashMap<>();

    public static ArrayList<String> Checks = new ArrayList<String>();

    public static void addFlag(Player player, String Check) {
        // Starts a new key at 1 and adds one to an existing count.
        if (flags.containsKey(Pair.of(player, Check))) {
            flags.put(Pair.of(player, Check), flags.get(Pair.of(player, Check)) + 1);
        } else {
            flags.put(Pair.of(player, Check), 1);
        }
    }

    public static int getFlagLevel(Player player, String Check) {
        if (flags.containsKey(Pair.of(player, Check))) {
            return flags.get(Pair.of(player, Check));
        }
        // A player with no recorded violations for the check reports 0.
        return 0;
    }

    public static void flag(Player player, String Check, String Type) {
        Bukkit.getPluginManager().callEvent(new FlagEvent(player,Check,Type));
    }

    public static boolean CheckIsEnabled(String Check) {
        // Reads Checks.<name>.Enabled, so a check with no such entry counts as disabled.
        return EggProtection.plugin.getConfig().getBoolean("Checks." + Check + ".Enabled");
    }

    public static void ToggleCheck(String Check) {
        // Flips the stored value and saves the config so the change is written to disk.
        if (EggProtection.plugin.getConfig().getBoolean("Checks." + Check + ".Enabled")) {
            EggProtection.plugin.getConfig().set("Checks." + Check + ".Enabled", false);
            EggProtection.plugin.saveConfig();
        }
        else if (!EggProtection.plugin.getConfig().getBoolean("Checks." + Check + ".Enabled")) {
            EggProtection.plugin.getConfig().set("Checks." + Check + ".Enabled", true);
            EggProtection.plugin.saveConfig();
        }
    }
}
