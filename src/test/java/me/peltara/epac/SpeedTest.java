/*
 * Checks Speed: twenty 0.28 steps pass, then seven 0.7 steps, continuing from x 6.1 where the walk
 * ended, flag only once.
 */
package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SpeedTest extends ServerSession {

    @Test
    void runningFasterThanAWalkFlags() throws Exception {
        start(null);
        run("fill -5 63 -5 40 63 5 STONE", "join a");
        assertFalse(run(walk("a", 0.5, 0.28, 20, "64")).contains("Speed"));
        String out = run(walk("a", 6.1, 0.7, 7, "64"));
        assertTrue(out.contains("a failed Speed(A) x1") && !out.contains("x2"), out);
    }
}
