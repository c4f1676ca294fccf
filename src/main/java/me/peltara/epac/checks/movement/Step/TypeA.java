/*
 * Step type A flags a player whose Y position rises by more than 0.5 blocks in one move, provided
 * IsNearGround holds for the destination. It does nothing if the check is disabled or the player
 * is lagging.
 */
package me.peltara.epac.checks.movement.Step;

import me.peltara.epac.checks.Check;
import me.peltara.epac.utils.CheckData;
import me.peltara.epac.utils.PlayerData;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class TypeA extends Check implements Listener {
    public TypeA() {
        super("Step","A*");
    }
    @EventHandler
    public void onmove(PlayerMoveEvent event) {
        PlayerData data = new PlayerData(event.getPlayer());
        double YDist = event.getTo().getY() - event.getFrom().getY();
        if(!CheckData.CheckIsEnabled("Step"))
            return;
        if(data.islagging())
            return;
        // For example, a rise from 64.0 to 65.0 is 1.0, which is above 0.5, so the move flags if
        // the destination counts as near ground.
        if(YDist > 0.5) {
            if(data.IsNearGround(event.getTo())) {
                flag(data.getPlayer());
            }
        }
    }
}
