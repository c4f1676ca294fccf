/*
 * Checks NoSlow while a blocks: steps of 0.1 pass, while steps of 0.2 flag type A and then type B.
 */
package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NoSlowTest extends ServerSession {

    @Test
    void blockingAtWalkingSpeedFlagsBothTypes() throws Exception {
        start(null);
        run("fill -5 63 -5 20 63 5 STONE", "join a", "set a blocking true");
        assertFalse(run(walk("a", 0.5, 0.1, 10, "64")).contains("NoSlow"));
        String out = run(walk("a", 1.5, 0.2, 9, "64"));
        // Both types share one count: A is reported x1, B x2.
        assertTrue(out.contains("a failed NoSlow(A) x1") && out.contains("a failed NoSlow(B) x2"), out);
    }
}
