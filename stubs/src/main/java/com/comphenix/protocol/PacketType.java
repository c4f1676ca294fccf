// Stand-in for ProtocolLib's PacketType: the client packets that the plug-in listens to.
package com.comphenix.protocol;

/**
 * Types here carry no protocol, id or name, unlike ProtocolLib's; only identity tells them apart.
 */
public class PacketType {
    private PacketType() {
    }

    public static class Play {
        public static class Client {
            public static final PacketType FLYING = new PacketType();
            public static final PacketType LOOK = new PacketType();
            public static final PacketType POSITION = new PacketType();
            public static final PacketType POSITION_LOOK = new PacketType();
            public static final PacketType USE_ENTITY = new PacketType();
            public static final PacketType ARM_ANIMATION = new PacketType();
        }
    }
}
