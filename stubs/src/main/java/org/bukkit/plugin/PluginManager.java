// Stand-in for the Bukkit API's PluginManager: registers listeners and calls events.
package org.bukkit.plugin;

import java.lang.reflect.Method;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class PluginManager {

    /** Each @EventHandler method joins the HandlerList of the event class it takes. */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                try {
                    HandlerList handlers = (HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null);
                    handlers.register(new RegisteredListener(listener, plugin, method));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(method + " takes no event with a handler list", e);
                }
            }
        }
    }

    public void callEvent(Event event) {
        // A handler's exception goes up to the caller and skips later handlers; Bukkit logs it and
        // goes on.
        for (RegisteredListener listener : event.getHandlers().getRegisteredListeners()) {
            listener.callEvent(event);
        }
    }
}
