/*
 * Event fired whenever a check flags a player, with the reporting done in its constructor. The
 * constructor first records the flag in CheckData. Unless APIMode is on in the config, it then
 * runs the configured punishment command at the right flag count and sends a colored alert to the
 * console and to each online player with epac.alerts. In APIMode only the count is kept, and any
 * response is left to listeners of this event.
 */
package me.peltara.epac.api;

import me.peltara.epac.EggProtection;
import me.peltara.epac.utils.CheckData;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class FlagEvent extends Event {
    private Player player;
    private String Check;
    private String Type;
    private boolean isCancelled;
    private static final HandlerList handlers = new HandlerList();

    public FlagEvent(Player player, String Check,String Type) {
        // The isCancelled field holds the APIMode setting. It has no getter and only gates the
        // punishment and alerts below.
        this.isCancelled = EggProtection.plugin.getConfig().getBoolean("APIMode");
        this.player = player;
        this.Check = Check;
        this.Type = Type;
        CheckData.addFlag(player,Check);
        if(!isCancelled) {
            // The test uses == rather than >=, so the punishment runs only on the flag that makes
            // the count equal MAXFlags. For example, with MAXFlags 10 it runs on the tenth flag
            // and not on later ones.
            if(EggProtection.plugin.getConfig().getBoolean("Checks."+Check+".Banable") && EggProtection.plugin.getConfig().getInt("Checks."+Check+".MAXFlags") == CheckData.getFlagLevel(player,Check)) {
                // Each %Player% in the Punishment string is replaced with the flagged player's
                // name before the console runs the command.
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(),EggProtection.plugin.getConfig().getString("Punishment").replaceAll("%Player%",player.getName()));
            }
            Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',"&8(&c&lEP&8) &6"+player.getName()+" &7failed &e"+Check+"("+Type+") &cx"+CheckData.getFlagLevel(player,Check)));

            for(Player op : Bukkit.getOnlinePlayers()) {
                if(op.hasPermission("epac.alerts")) {
                    op.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8(&c&lEP&8) &6"+player.getName()+" &7failed &e"+Check+"("+Type+") &cx"+CheckData.getFlagLevel(player,Check)));
                }
            }
        }
    }

    public HandlerList getHandlers() {
        return handlers;
    }
    public static HandlerList getHandlerList() {
        return handlers;
    }
    public Player getPlayer() {
        return player;
    }
    public String getCheck() {
        return Check;
    }
    public String getType() {
        return Type;
    }
    /**
     * This reads the live count from CheckData, so it can be higher than the count at construction
     * if the player has flagged again since.
     */
    public int getFlagsLevel() {
        return CheckData.getFlagLevel(player,Check);
    }
}
