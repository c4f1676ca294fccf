// Stand-in for ProtocolLib's PacketAdapter: a plug-in's listener for the packet types it names.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import java.util.Arrays;
import java.util.List;

import org.bukkit.plugin.Plugin;

public abstract class PacketAdapter {
    private final Plugin plugin;
    private final List<PacketType> types;

    /**
     * The priority argument is dropped, while ProtocolLib's PacketAdapter keeps it to order
     * listeners.
     */
    public PacketAdapter(Plugin plugin, ListenerPriority priority, PacketType... types) {
        this.plugin = plugin;
        this.types = Arrays.asList(types);
    }

    public PacketAdapter(Plugin plugin, PacketType... types) {
        this(plugin, ListenerPriority.NORMAL, types);
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public List<PacketType> getReceivingTypes() {
        return types;
    }

    public abstract void onPacketReceiving(PacketEvent event);
}
