/*
 * Flags the mover on each move whose eye pitch is above 90 or below -90 degrees, unless the
 * BadMove check is disabled or the player is lagging. Nothing is kept between moves, so every such
 * move flags again.
 */
package me.peltara.epac.checks.movement.badmove;

import me.peltara.epac.checks.Check;
import me.peltara.epac.utils.CheckData;
import me.peltara.epac.utils.PlayerData;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class TypeA extends Check implements Listener{

	public TypeA() {
		super("BadMove", "A");
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		if(!CheckData.CheckIsEnabled("BadMove")) {
			return;
		}
		PlayerData data = new PlayerData(event.getPlayer());
		if(data.islagging()) {
			return;
		}
		if((data.getPlayer().getEyeLocation().getPitch()) > 90 || data.getPlayer().getEyeLocation().getPitch() < -90 && !data.islagging()) {
			flag(data.getPlayer());
		}
		
		
		
	}
}
