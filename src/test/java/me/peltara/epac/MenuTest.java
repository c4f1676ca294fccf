package me.peltara.epac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Drives the epac menu through the server's cmd and click lines: the main menu, the checks page,
 * switching a check off and on, and resetting violations. The server is started once for the
 * class, so all tests share its players, flag counts and config. Admin has epac.menu and
 * epac.alerts, bob has neither, and admin stands at x 5.5.
 */
class MenuTest extends ServerSession {

    @BeforeAll
    static void startServer() throws Exception {
        start(null);
        run("fill -10 63 -10 10 63 10 STONE", "join admin epac.menu epac.alerts", "join bob", "move admin 5.5 64 0.5");
    }

    @Test
    void epacOpensTheMainMenuOnlyForPlayersWithPermission() throws Exception {
        String out = run("cmd admin epac");
        assertTrue(out.contains("admin opened EPAC GUI\n"), out);
        assertTrue(out.contains("  10 BOOK:0 'Checks'\n"), out);
        assertTrue(out.contains("  13 BOOK:0 'Infomation' [ , Developers: SampleDev, Version: 1.0,  ]\n"), out);
        assertTrue(out.contains("  16 BOOK:0 'Reset Violations'\n"), out);
        // Slot 40 holds none of the listed items, so clicking it prints nothing.
        assertEquals("", run("click admin 40"));
        run("cmd bob epac");
        // colored keeps the §c red code that run strips.
        assertEquals("bob: §cYou dont have permissions to do this command!\n", colored);
        assertEquals("console: This command is only for players\n", run("cmd console epac"));
    }

    @Test
    void checksListsEveryCheckGreenWhileEnabled() throws Exception {
        run("cmd admin epac");
        String out = run("click admin 10");
        StringBuilder expected = new StringBuilder("admin opened §6EPAC §7GUI : Checks\n");
        // Array order is slot order, so BadMove sits in slot 4.
        String[] checks = {"Fly", "NoSlow", "NoWeb", "NoFall", "BadMove", "FastClimb", "KillAura", "Reach", "Speed", "Step"};
        for (int slot = 0; slot < checks.length; slot++) {
            expected.append("  ").append(slot).append(" BOOK:0 '§a").append(checks[slot]).append("'\n");
        }
        // §a marks an enabled check; out serves only as the failure message.
        assertEquals(expected.toString(), colored, out);
    }

    @Test
    void resetViolationsStartsTheCountsAgain() throws Exception {
        // Each hit of admin by bob flags Reach; after the reset below, the count starts again at
        // x1.
        assertTrue(run("hit bob admin", "hit bob admin").contains("bob failed Reach(A) x2"));
        run("cmd admin epac");
        String out = run("click admin 16");
        assertEquals("console: (EP) Violations have been reset!\nadmin: (EP) Violations have been reset!\n", out);
        assertTrue(run("hit bob admin").contains("bob failed Reach(A) x1"));
    }

    @Test
    void clickingACheckSwitchesItOffAndOn() throws Exception {
        run("cmd admin epac", "click admin 10");
        assertTrue(run("click admin 4").contains("  4 BOOK:0 'BadMove'"));
        assertTrue(colored.contains("'§cBadMove'"), colored);
        String config = read(dataFolder.resolve("config.yml"));
        // The switch is saved to config.yml as BadMove.Enabled.
        assertTrue(config.contains("BadMove:\n    Enabled: false\n"), config);
        // A pitch of 100 would flag on the next move, as in FlagTest, but the check is off.
        assertFalse(run("move bob 0.5 64 0.5 100", "move bob 0.5 64 0.5").contains("BadMove"));

        assertEquals("", run("click admin 20"));
        run("click admin 4");
        assertTrue(colored.contains("'§aBadMove'"), colored);
        assertTrue(run("move bob 0.5 64 0.5").contains("bob failed BadMove(A)"));
    }
}
