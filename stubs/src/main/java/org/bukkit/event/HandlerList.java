// Stand-in for the Bukkit API's HandlerList: the handlers registered for one event class.
package org.bukkit.event;

import java.util.ArrayList;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredListener;

public class HandlerList {
    private static final ArrayList<HandlerList> allLists = new ArrayList<>();
    private final ArrayList<RegisteredListener> handlers = new ArrayList<>();

    public HandlerList() {
        allLists.add(this);
    }

    public void register(RegisteredListener listener) {
        handlers.add(listener);
    }

    public void unregister(Plugin plugin) {
        handlers.removeIf(listener -> listener.getPlugin() == plugin);
    }

    public static void unregisterAll(Plugin plugin) {
        for (HandlerList list : allLists) {
            list.unregister(plugin);
        }
    }

    /**
     * Handlers come back in registration order; there are no priorities here, unlike Bukkit.
     */
    public RegisteredListener[] getRegisteredListeners() {
        return handlers.toArray(new RegisteredListener[0]);
    }
}
