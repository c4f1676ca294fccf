/*
 * Checks Reach on a's hits at b: b at x 3.5 passes and at x 5 flags. In creative, x 5 passes but x
 * 7 still flags, counted on from x1 to x2.
 */
package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ReachTest extends ServerSession {

    @Test
    void hittingFromTooFarFlagsWithAWiderLimitInCreative() throws Exception {
        start(null);
        run("join a", "join b", "move b 3.5 64 0.5");
        assertFalse(run("hit a b").contains("Reach"));
        assertTrue(run("move b 5 64 0.5", "hit a b").contains("a failed Reach(A) x1"));
        assertFalse(run("set a creative true", "hit a b").contains("Reach"));
        assertTrue(run("move b 7 64 0.5", "hit a b").contains("a failed Reach(A) x2"));
    }
}
