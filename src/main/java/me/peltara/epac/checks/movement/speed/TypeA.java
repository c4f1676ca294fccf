/*
 * Flags a player who keeps moving too fast horizontally while on the ground. On each move it
 * scales the horizontal distance, remembers the previous ground state per player, and counts a
 * streak of qualifying moves in speedticks; once that streak passes two, a second per-player
 * counter, tick, has to reach five before flag is called.
 */
package me.peltara.epac.checks.movement.speed;

import me.peltara.epac.checks.Check;
import me.peltara.epac.utils.CheckData;
import me.peltara.epac.utils.PlayerData;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class TypeA extends Check implements Listener {

    HashMap<Player, Boolean> lastonground = new HashMap<>();
    double LastFlagYDist;
    HashMap<Player, Integer> speedticks = new HashMap<>();
    HashMap<Player, Integer> tick = new HashMap<>();

    public TypeA() {
        super("Speed", "A");
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        if (!CheckData.CheckIsEnabled("Speed")) {
            return;
        }
        PlayerData data = new PlayerData(event.getPlayer());

        Location from = event.getFrom();
        Location to = event.getTo();

        double speed = Math.sqrt(Math.pow(to.getX() - from.getX(), 2) + Math.pow(to.getZ() - from.getZ(), 2));
        float friction = 0.910F;
        boolean onground = data.IsNearGround(to);

        double shiffedspeed = speed * friction;
        double newdistance = speed - shiffedspeed;
        // Net effect is speed * 0.09 * 112, about speed * 10.08, so the 6.4 limit below is crossed
        // above roughly 0.635 blocks per move.
        double updateddistance = newdistance * 112.0;
        boolean LastOnGround = lastonground.getOrDefault(data.getPlayer(), false);
        // Stored before the lag return so the previous ground state stays current even on moves
        // that are skipped.
        lastonground.put(data.getPlayer(), onground);
        if (data.islagging()) return;

        if ((updateddistance > 6.4 && onground) && !data.getPlayer().isFlying() && LastOnGround && data.getPlayer()
                .getVehicle() == null) {
            // tick resets during the first two moves of a streak, so with no break the flag first
            // fires on the seventh qualifying move and then on each one after.
            if (speedticks.merge(data.getPlayer(), 1, Integer::sum) > 2) {
                if (tick.merge(data.getPlayer(), 1, Integer::sum) >= 5) {
                    flag(data.getPlayer());
                }
            } else {
                tick.put(data.getPlayer(), 0);

            }
        } else {
            speedticks.put(data.getPlayer(), 0);
        }
    }
}
