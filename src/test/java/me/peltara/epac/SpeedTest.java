package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SpeedTest extends ServerSession {

    @Test
    void burstsFasterThanAWalkFlag() throws Exception {
        start(null);
        run("fill -5 63 -5 40 63 5 STONE", "join a");
        assertFalse(run(walk("a", 0.5, 0.28, 20, "64")).contains("Speed"));
        String out = "";
        for (double x = 6.1; x < 20; x += 3) {
            out += run("move a " + x + " 64 0.5", "move a " + (x + 1) + " 64 0.5", "move a " + (x + 1.2) + " 64 0.5");
        }
        assertTrue(out.contains("a failed Speed(A) x1"), out);
    }
}
