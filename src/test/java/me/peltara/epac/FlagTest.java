/*
 * Follows flags through their effects: an alert to the console and to the player holding
 * epac.alerts, the kick run on reaching MAXFlags, and a FlagEvent heard by a listener registered
 * on the plugin. MAXFlags is lowered from 20 to 2 in a copy of the bundled config, so the second
 * flag triggers the kick.
 */
package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.peltara.epac.api.FlagEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.Test;

class FlagTest extends ServerSession {
    final List<String> heard = new ArrayList<>();

    @Test
    void aFlagIsCountedAlertedHeardAndPunishedAtMaxFlags() throws Exception {
        String config = read(Paths.get("src/main/resources/config.yml"));
        start(config.replace("MAXFlags: 20", "MAXFlags: 2"));
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onFlag(FlagEvent event) {
                heard.add(event.getPlayer().getName() + " " + event.getCheck() + " " + event.getType() + " " + event.getFlagsLevel());
            }
        }, server.getPlugin());
        // bob's move is the first, which loads the checks' classes: slow, it would make the next move look like lag.
        run("join admin epac.alerts", "join bob", "join cheater", "move bob 0.5 64 0.5", "move cheater 0.5 64 0.5 100");

        assertEquals("console: (EP) cheater failed BadMove(A) x1\nadmin: (EP) cheater failed BadMove(A) x1\n",
                run("move cheater 0.5 64 0.5"));
        // The kick line comes before the x2 alert; kick is no plugin command, so the server only
        // prints it as run by the console.
        assertEquals("console ran: kick cheater Unfair advantage\n"
                + "console: (EP) cheater failed BadMove(A) x2\nadmin: (EP) cheater failed BadMove(A) x2\n",
                run("move cheater 0.5 64 0.5"));
        // Only reaching the limit runs the kick: flag x3 runs no command.
        assertFalse(run("move cheater 0.5 64 0.5").contains("ran:"));

        server.getPlugin().getConfig().set("APIMode", true);
        // With APIMode on nothing is printed, yet the listener still hears this fourth flag.
        assertEquals("", run("move cheater 0.5 64 0.5"));
        assertEquals(Arrays.asList("cheater BadMove A 1", "cheater BadMove A 2", "cheater BadMove A 3", "cheater BadMove A 4"), heard);
    }
}
