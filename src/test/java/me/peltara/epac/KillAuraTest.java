/*
 * Checks KillAura: a's and b's USE_ENTITY packets are counted apart, and a later batch from a
 * flags type B only. Type A stays quiet for hits after a FLYING packet but flags a hit with none
 * between.
 */
package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class KillAuraTest extends ServerSession {

    @Test
    void hitsTooCloseTogetherFlag() throws Exception {
        start(null);
        run("join a", "join b");
        assertFalse(run("packet a USE_ENTITY 2", "packet b USE_ENTITY 2").contains("KillAura"));
        String out = run("packet a USE_ENTITY 6");
        assertTrue(out.contains("a failed KillAura(B)") && !out.contains("KillAura(A)"), out);

        out = run("packet a FLYING", "packet a USE_ENTITY 3");
        assertFalse(out.contains("KillAura(A)"), out);
        assertTrue(run("packet a USE_ENTITY").contains("KillAura(A)"));
    }
}
