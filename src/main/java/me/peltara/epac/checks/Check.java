/*
 * Base class for checks that holds a check name and type label. Its flag method fires a FlagEvent,
 * whose constructor counts and reports the flag.
 */
package me.peltara.epac.checks;

import me.peltara.epac.api.FlagEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public abstract class Check {
    protected String Check;
    protected String Type;
    public Check(String check,String Type) {
        this.Check = check;
        this.Type = Type;
    }
    public void flag(Player player) {
        Bukkit.getPluginManager().callEvent(new FlagEvent(player,Check,Type));
    }

}
