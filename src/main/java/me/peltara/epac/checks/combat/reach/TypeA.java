/*
 * Reach type A measures each hit a player deals to a living entity. It takes the eye-to-eye
 * distance minus 0.3 and flags when the result reaches 4.2 blocks, or 6 blocks in creative mode.
 */
package me.peltara.epac.checks.combat.reach;

import me.peltara.epac.checks.Check;
import me.peltara.epac.utils.CheckData;
import me.peltara.epac.utils.PlayerData;

import org.bukkit.GameMode;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class TypeA extends Check implements Listener {
    public TypeA() {
        super("Reach","A");
    }
    int i;
    double lastdist;
    @EventHandler
    public void onDamage(EntityDamageByEntityEvent event) {
        if(!CheckData.CheckIsEnabled("Reach"))
            return;
        // The two casts below rely on these early returns, which limit the check to players
        // hitting living entities.
        if(!(event.getDamager() instanceof Player)) {
            return;
        }
        if(!(event.getEntity() instanceof LivingEntity)) {
            return;
        }
        Player player = (Player) event.getDamager();
        PlayerData data = new PlayerData(player);
        if(data.islagging())
            return;
        // For example, eyes 4.6 blocks apart give a reach of 4.3, which is at or above 4.2, so it
        // flags in survival but not in creative.
        double reach = (player.getEyeLocation().distance(((LivingEntity) event.getEntity()).getEyeLocation())-0.3D);
        float maxreach = 4.2f;
        if(player.getGameMode() == GameMode.CREATIVE) {
            maxreach = 6f;
        }
        // The test uses >=, so a reach exactly at the limit also flags.
        if(reach >= maxreach) {
            flag(player);
        }
    }
}
