// Stand-in for ProtocolLib's ProtocolLibrary (ProtocolLib runs only inside a Minecraft server).
package com.comphenix.protocol;

public class ProtocolLibrary {
    private static final ProtocolManager manager = new ProtocolManager();

    public static ProtocolManager getProtocolManager() {
        return manager;
    }
}
