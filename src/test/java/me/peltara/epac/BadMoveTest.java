/*
 * Checks that BadMove flags a pitch past 90 degrees either way, reported on the following move.
 */
package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BadMoveTest extends ServerSession {

    @BeforeAll
    static void startServer() throws Exception {
        start(null);
        // Set up once for both tests; the second test uses its own player so the counts stay
        // apart.
        run("join a", "move a 0.5 64 0.5 90");
    }

    @Test
    void pitchBeyondStraightDownFlags() throws Exception {
        assertFalse(run("move a 0.5 64 0.5 90.5").contains("BadMove"));
        assertTrue(run("move a 0.5 64 0.5").contains("a failed BadMove(A) x1"));
    }

    @Test
    void aMoveAfterALagDoesNotFlag() throws Exception {
        run("join lagger", "move lagger 0.5 64 0.5 -91");
        assertTrue(run("move lagger 0.5 64 0.5").contains("lagger failed BadMove(A) x1"));
        // After the 150 ms wait the next move counts as lag and is not flagged, yet the count is
        // kept: the move after it reports x2.
        assertFalse(run("wait 150", "move lagger 0.5 64 0.5").contains("BadMove"));
        assertTrue(run("move lagger 0.5 64 0.5").contains("lagger failed BadMove(A) x2"));
    }
}
