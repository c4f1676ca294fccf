/*
 * Checks NoFall's GroundSpoof: a claims ground while sinking 0.1 per move in mid-air from 60, far
 * above the stone at 50, with b's moves in between. The fourth claim flags, and a is teleported
 * back to 60 before the alert.
 */
package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NoFallTest extends ServerSession {

    @Test
    void claimingGroundWhileFallingFlagsAndTeleportsBackWhileOthersMove() throws Exception {
        start(null);
        run("fill -5 50 -5 5 50 5 STONE", "join a", "join b");
        assertFalse(run("move a 0.5 63.9 0.5", "move a 0.5 63.7 0.5", "move a 0.5 51 0.5 ground", "move a 0.5 60 0.5").contains("NoFall"));
        String out = run("move a 0.5 59.9 0.5 ground", "move b 1 64 0.5", "move a 0.5 59.8 0.5 ground", "move b 1.1 64 0.5",
                "move a 0.5 59.7 0.5 ground", "move b 1.2 64 0.5", "move a 0.5 59.6 0.5 ground");
        assertTrue(out.endsWith("a teleported to 0.5 60.0 0.5\nconsole: (EP) a failed NoFall(GroundSpoof) x1\n"), out);
    }
}
