/*
 * Plugin entry point that wires the anti-cheat together on enable. It stores a static handle to
 * itself, writes the default config, binds the epac command, starts the shared packet listener and
 * the menu listener, and then sets up each check family. Each check family is either registered as
 * a Bukkit listener or started through a static call, and its name is then recorded in
 * CheckData.Checks.
 */
package me.peltara.epac;

import me.peltara.epac.api.FlagEvent;
import me.peltara.epac.menu.MenuEvents;
import me.peltara.epac.utils.CheckData;
import me.peltara.epac.utils.PacketListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class EggProtection extends JavaPlugin {
    public static EggProtection plugin;
    @Override
    public void onEnable() {
        // This is set before anything else, because FlagEvent reads the config through this static
        // field whenever a check flags.
        plugin = EggProtection.getPlugin(EggProtection.class);
        // Passing false keeps an existing config.yml instead of overwriting the server's edited
        // copy.
        saveResource("config.yml",false);
        getCommand("epac").setExecutor(new EpacCommand());
        PacketListener.onStartListener(this);
        Bukkit.getPluginManager().registerEvents(new MenuEvents(),this);

        //HERE WILL BE INITIALIZATION OF CHECKS, keep organized!

        Bukkit.getPluginManager().registerEvents(new me.peltara.epac.checks.movement.fly.TypeA(),this);
        // The name recorded here is the key the checks pass to CheckData.CheckIsEnabled. FlagEvent
        // also uses it to read the Checks.<name> config section, so the spelling must match both.
        CheckData.Checks.add("Fly");

        // NoSlow type B is started through this static call and is also registered as a listener
        // below.
        me.peltara.epac.checks.movement.noslow.TypeB.runCheck(this);

        Bukkit.getPluginManager().registerEvents(new me.peltara.epac.checks.movement.noslow.TypeA(),this);
        Bukkit.getPluginManager().registerEvents(new me.peltara.epac.checks.movement.noslow.TypeB(),this);
        CheckData.Checks.add("NoSlow");

        Bukkit.getPluginManager().registerEvents(new me.peltara.epac.checks.movement.noweb.TypeA(),this);
        CheckData.Checks.add("NoWeb");

        Bukkit.getPluginManager().registerEvents(new me.peltara.epac.checks.movement.nofall.TypeA(),this);
        CheckData.Checks.add("NoFall");

        Bukkit.getPluginManager().registerEvents(new me.peltara.epac.checks.movement.badmove.TypeA(),this);
        CheckData.Checks.add("BadMove");

        Bukkit.getPluginManager().registerEvents(new me.peltara.epac.checks.movement.fastclimb.TypeA(),this);
        CheckData.Checks.add("FastClimb");

        // These checks are packet listeners, so they are started by static calls rather than
        // registered as Bukkit listeners.
        me.peltara.epac.checks.combat.killaura.TypeA.onCheck(this);
        me.peltara.epac.checks.combat.killaura.TypeB.RunCheck(this);
        CheckData.Checks.add("KillAura");

        Bukkit.getPluginManager().registerEvents(new me.peltara.epac.checks.combat.reach.TypeA(),this);
        CheckData.Checks.add("Reach");

        Bukkit.getPluginManager().registerEvents(new me.peltara.epac.checks.movement.speed.TypeA(),this);
        CheckData.Checks.add("Speed");

        Bukkit.getPluginManager().registerEvents(new me.peltara.epac.checks.movement.Step.TypeA(),this);
        CheckData.Checks.add("Step");

    }
    @Override
    public void onDisable() {
        // This removes the FlagEvent handlers registered by this plugin.
        FlagEvent.getHandlerList().unregister(this);
    }
}
