/*
 * Checks that a jump arc beside a ladder column and a slow climb up it pass FastClimb, while the
 * fourth consecutive 0.2 rise on the ladder flags and the three before it do not.
 */
package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FastClimbTest extends ServerSession {

    @Test
    void climbingALadderTooFastFlagsAndJumpingDoesNot() throws Exception {
        start(null);
        run("fill -5 63 -5 20 63 5 STONE", "fill 0 64 0 0 80 0 LADDER", "join a");
        for (int jump = 0; jump < 2; jump++) {
            // Rises of 0.42, 0.33, 0.25 and 0.16 at x 5.5, away from the ladder at x 0, then a
            // landing; done twice.
            assertFalse(run("move a 5.5 64.42 0.5", "move a 5.5 64.7532 0.5", "move a 5.5 65.0013 0.5",
                    "move a 5.5 65.1661 0.5", "move a 5.5 64 0.5 ground").contains("FastClimb"));
        }
        run("move a 0.5 64 0.5 ground");
        for (int i = 1; i <= 10; i++) {
            // Ten rises of 0.1176 up the ladder, to about 65.18.
            assertFalse(run("move a 0.5 " + (64 + 0.1176 * i) + " 0.5").contains("FastClimb"));
        }
        String out = run("move a 0.5 66 0.5", "move a 0.5 66.2 0.5", "move a 0.5 66.4 0.5", "move a 0.5 66.6 0.5");
        assertFalse(out.contains("FastClimb"), out);
        assertTrue(run("move a 0.5 66.8 0.5").contains("a failed FastClimb(A*) x1"));
    }
}
