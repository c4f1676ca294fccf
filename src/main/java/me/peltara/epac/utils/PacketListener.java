/*
 * Measures the gap between consecutive movement packets from each player and stores it in
 * PlayerData.ping. It registers one ProtocolLib listener for the four client movement and look
 * packets, keeps the arrival time of each player's last packet, and on every later packet writes
 * the elapsed milliseconds before updating the stored time.
 */
package me.peltara.epac.utils;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PacketListener {

    private static ConcurrentHashMap<Player, Long> timeinpackets = new ConcurrentHashMap<Player,Long>();

    /**
     * Ping values are only recorded once this has registered the listener with the given plugin.
     */
    public static void onStartListener(Plugin plugin) {
        ProtocolLibrary.getProtocolManager().addPacketListener(
                new PacketAdapter(plugin, ListenerPriority.NORMAL,
                        PacketType.Play.Client.FLYING,
                        PacketType.Play.Client.POSITION,
                        PacketType.Play.Client.POSITION_LOOK,
                        PacketType.Play.Client.LOOK) {
                    @Override
                    public void onPacketReceiving(PacketEvent event) {
                        Player player = event.getPlayer();
                        // The first packet from a player only records its time; for example
                        // packets at 1000 ms and 1050 ms then store a ping of 50.
                        if (timeinpackets.containsKey(player)) {
                            PlayerData.ping.put(player, System.currentTimeMillis() - timeinpackets.get(player));
                            timeinpackets.put(player,System.currentTimeMillis());
                        } else {
                            timeinpackets.put(player, System.currentTimeMillis());
                        }
                    }
                });
    }
}
