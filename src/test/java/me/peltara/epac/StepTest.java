/*
 * Checks Step: a 0.42 jump and landing pass, while moving from the floor onto the one-block wall
 * at x 2 with a ground claim at 65 flags.
 */
package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StepTest extends ServerSession {

    @Test
    void steppingUpAFullBlockFlagsAndAJumpDoesNot() throws Exception {
        start(null);
        run("fill -5 63 -5 20 63 5 STONE", "fill 2 64 -5 2 64 5 STONE", "join a");
        assertFalse(run("move a 1.5 64.42 0.5", "move a 1.5 64 0.5 ground").contains("Step"));
        assertTrue(run("move a 2.5 65 0.5 ground").contains("a failed Step(A*) x1"));
    }
}
