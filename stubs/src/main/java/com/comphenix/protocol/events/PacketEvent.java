// Stand-in for ProtocolLib's PacketEvent: one packet received from a player's client.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import org.bukkit.entity.Player;

public class PacketEvent {
    private final Player player;
    private final PacketType type;

    public PacketEvent(Player player, PacketType type) {
        this.player = player;
        this.type = type;
    }

    public Player getPlayer() {
        return player;
    }

    public PacketType getPacketType() {
        return type;
    }
}
