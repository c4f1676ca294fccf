/*
 * KillAura type B counts USE_ENTITY packets from a player that arrive in the same millisecond as
 * that player's previous one. It flags once two such repeats occur in a row. The state sits in
 * static maps read by the single adapter that RunCheck registers. ARM_ANIMATION packets are also
 * received, but they leave the state unchanged.
 */
package me.peltara.epac.checks.combat.killaura;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import java.util.concurrent.ConcurrentHashMap;

import me.peltara.epac.utils.CheckData;
import me.peltara.epac.utils.PlayerData;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class TypeB {
    /**
     * Holds the run length of same-millisecond hits; any hit with a nonzero gap sets it back to 0.
     */
    static ConcurrentHashMap<Player,Integer> tick = new ConcurrentHashMap<>();
    /**
     * Holds the millisecond time of the player's previous hit.
     */
    static ConcurrentHashMap<Player,Long> lasttick = new ConcurrentHashMap<>();
    public static void RunCheck(Plugin plugin) {
        ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(plugin, ListenerPriority.NORMAL, PacketType.Play.Client.USE_ENTITY, PacketType.Play.Client.ARM_ANIMATION) {
            @Override
            public void onPacketReceiving(PacketEvent event) {
                if(!CheckData.CheckIsEnabled("KillAura"))
                    return;
                Player player = event.getPlayer();
                PlayerData data = new PlayerData(player);
                if(data.islagging())
                    return;
                if(event.getPacketType() == PacketType.Play.Client.USE_ENTITY) {
                    if(lasttick.containsKey(player)) {
                        long TimeDist = System.currentTimeMillis() - lasttick.get(player);
                        // A gap of 0 means two hits in one millisecond. For example, three hits
                        // all stamped 5000 give counts of 1 and then 2, so the third hit flags.
                        if(TimeDist == 0) {
                            if(tick.merge(player, 1, Integer::sum) >= 2) {
                                CheckData.flag(player,"KillAura","B");
                            }
                        } else {
                            tick.put(player, 0);
                        }
                        // The time is updated after the comparison so the next hit is measured
                        // against this one.
                        lasttick.put(player,System.currentTimeMillis());
                    } else {
                        // The first hit seen from a player only sets the reference time.
                        lasttick.put(player,System.currentTimeMillis());
                    }
                }
            }
        });
    }

}
