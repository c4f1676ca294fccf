/*
 * Checks Fly: walking one block above the floor and a free fall under gravity both pass, while
 * hovering at one height as b walks flags exactly once.
 */
package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FlyTest extends ServerSession {

    @Test
    void hoveringFlagsWhileOthersWalkButNotJustAboveGroundNorFallingWithGravity() throws Exception {
        start(null);
        run("fill -5 63 -5 5 63 5 STONE", "join a", "join b");
        assertFalse(run(walk("a", 0.5, 0.1, 12, "65")).contains("Fly"));
        double y = 65;
        double fall = 0;
        for (int i = 0; i < 15; i++) {
            // Each tick subtracts 0.08 and then keeps 98%, so fall is −0.0784, then −0.1552, and y
            // becomes 64.9216, then 64.7664.
            fall = (fall - 0.08) * 0.98;
            y += fall;
            // Four decimals, as a user types them.
            assertFalse(run("move a 20 " + Math.round(y * 10000) / 10000.0 + " 0.5").contains("Fly"));
        }
        String[] hover = walk("a", 20, 0.1, 10, String.valueOf(y));
        String[] walking = walk("b", 0.5, 0.1, 10, "64");
        String out = "";
        // a's and b's moves alternate, one pair per round.
        for (int i = 0; i < 10; i++) {
            out += run(walking[i], hover[i]);
        }
        assertTrue(out.contains("a failed Fly(A) x1") && !out.contains("x2"), out);
    }
}
