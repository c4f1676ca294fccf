/*
 * Flags a player whose movement reports them on the ground during a descent while the near-ground
 * test at the destination disagrees, and teleports them back to where that descent began.
 */
package me.peltara.epac.checks.movement.nofall;

import java.util.HashMap;

import me.peltara.epac.checks.Check;
import me.peltara.epac.utils.CheckData;
import me.peltara.epac.utils.PlayerData;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class TypeA extends Check implements Listener{

	HashMap<Player, Integer> tick = new HashMap<>();
	public TypeA(){
		super("NoFall", "GroundSpoof");
	}
	
	HashMap<Player, Location> start = new HashMap<>();
	
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		PlayerData data = new PlayerData(event.getPlayer());
		boolean onground = data.IsNearGround(event.getTo());
		if(!CheckData.CheckIsEnabled("NoFall")) {
			return;
		}
		if (data.islagging()) {
			return;
		}
		
		// A descent's start is stored once, on its first downward move, and cleared by any level
		// or upward move.
		if((!start.containsKey(data.getPlayer())) && (event.getFrom().getY() > event.getTo().getY())) {
			start.put(data.getPlayer(), event.getFrom().clone());
		} else if((event.getFrom().getY() <= event.getTo().getY())) {
			start.remove(data.getPlayer());
		}
		
		if (!onground && data.getPlayer().isOnGround() && event.getTo().getY() < event.getFrom().getY()) {
			if (tick.merge(data.getPlayer(), 1, Integer::sum) >= 4) {
				// Moves reaching here are downward, so a start location is already stored. The
				// counter is not reset after flagging, so each further such move teleports and
				// flags again.
				data.getPlayer().teleport(start.get(data.getPlayer()));
				flag(data.getPlayer());
			}
		}else {
			tick.put(data.getPlayer(), 0);
		}
	}
}
