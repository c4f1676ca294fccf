// Stand-in for the Bukkit API's RegisteredListener: one @EventHandler method of a plug-in's listener.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class RegisteredListener {
    private final Listener listener;
    private final Plugin plugin;
    private final Method method;

    public RegisteredListener(Listener listener, Plugin plugin, Method method) {
        this.listener = listener;
        this.plugin = plugin;
        this.method = method;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public void callEvent(Event event) {
        try {
            method.invoke(listener, event);
        } catch (InvocationTargetException e) {
            // Bukkit wraps the handler's failure in an EventException instead of this
            // RuntimeException.
            throw new RuntimeException("Could not pass " + event.getClass().getSimpleName(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
