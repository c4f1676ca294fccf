// Stand-in for ProtocolLib's ProtocolManager: hands each packet a client sends to the adapters subscribed to its type.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class ProtocolManager {
    private final ArrayList<PacketAdapter> listeners = new ArrayList<>();

    public void addPacketListener(PacketAdapter listener) {
        listeners.add(listener);
    }

    public void removePacketListeners(Plugin plugin) {
        listeners.removeIf(listener -> listener.getPlugin() == plugin);
    }

    /** Called by the stand-in server for each packet that a client sends. */
    public void receiveClientPacket(Player player, PacketType type) {
        for (PacketAdapter listener : new ArrayList<>(listeners)) {
            if (listener.getReceivingTypes().contains(type)) {
                listener.onPacketReceiving(new PacketEvent(player, type));
            }
        }
    }
}
