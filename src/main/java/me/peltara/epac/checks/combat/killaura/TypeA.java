/*
 * KillAura type A works at packet level through one ProtocolLib adapter registered by onCheck. The
 * adapter stores the time of each movement or look packet per player. It then counts USE_ENTITY
 * packets that arrive within 40 ms of that time. Both maps belong to that single adapter instance,
 * so they hold state for every player.
 */
package me.peltara.epac.checks.combat.killaura;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import java.util.concurrent.ConcurrentHashMap;

import me.peltara.epac.checks.Check;
import me.peltara.epac.utils.CheckData;
import me.peltara.epac.utils.PlayerData;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class TypeA extends Check implements Listener {
    public TypeA() {
        super("KillAura","A");
    }
    public static void onCheck(Plugin plugin) {
        ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(plugin, new PacketType[] { PacketType.Play.Client.POSITION,  PacketType.Play.Client.LOOK, PacketType.Play.Client.POSITION_LOOK, PacketType.Play.Client.FLYING,PacketType.Play.Client.USE_ENTITY }) {
            // Counts consecutive quick hits per player; any hit that is not quick resets the count
            // to 0.
            ConcurrentHashMap<Player, Integer> killauraVerbose = new ConcurrentHashMap<>();
            // Holds the time, in milliseconds, of the player's last movement or look packet.
            ConcurrentHashMap<Player, Long> lastfly = new ConcurrentHashMap<>();
            public void onPacketReceiving(PacketEvent event) {
                Player player = event.getPlayer();
                PlayerData data = new PlayerData(player);
                // Lagging players are skipped entirely, so neither their timestamp nor their count
                // changes.
                if (data.islagging()) {
                    return;
                }
                if (event.getPacketType().equals(PacketType.Play.Client.USE_ENTITY)) {
                    // With no movement packet seen yet, the default of 0 makes the gap huge, so
                    // the hit counts as slow. For example, a movement packet at 1000 ms and a hit
                    // at 1030 ms give a gap of 30, which is under 40 and so is a quick hit.
                    if (System.currentTimeMillis() - lastfly.getOrDefault(player, 0L) < 40) {
                        // The count of quick hits is compared: counts 1, 2 and 3 pass, so the
                        // fourth quick hit in a row flags, and every one after it.
                        if (killauraVerbose.merge(player, 1, Integer::sum) > 3) {
                            CheckData.flag(player, "KillAura","A");
                        }
                    } else {
                        killauraVerbose.put(player, 0);
                    }
                } else {
                    // Every other registered packet type is a movement or look packet, so this
                    // line refreshes the reference time.
                    lastfly.put(player, System.currentTimeMillis());
                }
            }
        });
    }
}
