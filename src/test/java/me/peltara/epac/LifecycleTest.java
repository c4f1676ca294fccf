package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(dataFolder.resolve("config.yml")), StandardCharsets.UTF_8));
        run("stop");

        start("APIMode: true\n");
        assertEquals("APIMode: true\n", new String(Files.readAllBytes(dataFolder.resolve("config.yml")), StandardCharsets.UTF_8));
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
