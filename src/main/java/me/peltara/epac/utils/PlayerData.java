/*
 * Answers what the checks ask about one player: whether it lags, has solid ground below, is on a
 * ladder or vine, in a web, on a trapdoor, or is blocking. Lag and blocking are read from two
 * public static maps keyed by Player, which nothing here writes. An instance only wraps the player
 * for its instance methods. The ground tests probe below the four corners of the player's box.
 */
package me.peltara.epac.utils;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerData {

    public static ConcurrentHashMap<Player, Long> ping = new ConcurrentHashMap<>();

    public static ConcurrentHashMap<Player, Boolean> isBlocking = new ConcurrentHashMap<>();

    private Player player;

    public PlayerData(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    // A client sends a movement packet every 50 ms tick, so a gap over 100 ms is lag.
    public boolean islagging() {
        // A player absent from the map counts as not lagging, and a value of exactly 100 is not
        // lag.
        return ping.containsKey(player) && ping.get(player) > 100;
    }

    // A block under any corner of the player's 0.6 wide box, half a block below the feet.
    public boolean IsNearGround(Location location) {
        return IsSolidUnder(location, 0.5);
    }

    // The same, reaching one block deeper.
    public boolean IsNearGroundv2(Location location) {
        return IsNearGround(location) || IsSolidUnder(location, 1.5);
    }

    /**
     * Any block that is not AIR counts, ladders and webs included; at y 64.2 and depth 0.5 the
     * corners probe y 63.7, which is the block row at 63.
     */
    private static boolean IsSolidUnder(Location location, double depth) {
        for (double x : new double[] {-0.3, 0.3}) {
            for (double z : new double[] {-0.3, 0.3}) {
                Location corner = location.clone().add(x, -depth, z);
                if (corner.getBlock().getType() != Material.AIR) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean IsOnLadder(Location location) {
        Material type = location.getBlock().getType();
        return type == Material.LADDER || type == Material.VINE;
    }

    public static boolean IsInWeb(Location location) {
        return location.getBlock().getType() == Material.WEB;
    }

    public static boolean IsOnTrapDoor(Location location) {
        return location.getBlock().getType() == Material.TRAP_DOOR || location.clone().add(0, -1, 0).getBlock().getType() == Material.TRAP_DOOR;
    }

    public static boolean IsBlocking(Player player) {
        // A player absent from the map counts as not blocking.
        return isBlocking.containsKey(player) && isBlocking.get(player);
    }
}
