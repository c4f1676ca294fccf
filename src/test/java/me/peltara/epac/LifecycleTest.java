/*
 * Checks enabling and disabling: the first start copies the bundled config.yml unchanged into the
 * data folder, and a start with a config.yml already there keeps it byte for byte. Stopping
 * unregisters the plugin's FlagEvent listeners.
 */
package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Paths;

import me.peltara.epac.api.FlagEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

class LifecycleTest extends ServerSession {

    @Test
    void enableWritesTheDefaultConfigAndKeepsAnExistingOne() throws Exception {
        start(null);
        assertEquals(read(Paths.get("src/main/resources/config.yml")), read(dataFolder.resolve("config.yml")));
        run("stop");

        // start writes this text into a new data folder before the server starts.
        start("APIMode: true\n");
        assertEquals("APIMode: true\n", read(dataFolder.resolve("config.yml")));
        run("stop");
    }

    @Test
    void disableRemovesThePluginsFlagListeners() throws Exception {
        start(null);
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onFlag(FlagEvent event) {
            }
        }, server.getPlugin());
        assertEquals(1, FlagEvent.getHandlerList().getRegisteredListeners().length);
        run("stop");
        assertEquals(0, FlagEvent.getHandlerList().getRegisteredListeners().length);
    }
}
