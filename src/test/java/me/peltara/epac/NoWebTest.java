/*
 * Checks NoWeb against webs at y 65 over x 0 to 3: 0.2 steps beyond x 10 pass, 0.05 steps in the
 * web pass, and 0.2 steps in it flag.
 */
package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NoWebTest extends ServerSession {

    @Test
    void walkingSpeedInAWebFlagsAndOnOpenGroundDoesNot() throws Exception {
        start(null);
        run("fill -5 63 -5 20 63 5 STONE", "fill 0 65 0 3 65 0 WEB", "join a");
        assertFalse(run(walk("a", 10, 0.2, 5, "64")).contains("NoWeb"));
        assertFalse(run("move a 0.5 64 0.5").contains("NoWeb"));
        assertFalse(run(walk("a", 0.5, 0.05, 8, "64")).contains("NoWeb"));
        assertTrue(run(walk("a", 0.9, 0.2, 2, "64")).contains("a failed NoWeb(A) x1"));
    }
}
