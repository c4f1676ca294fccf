package me.peltara.epac.checks.movement.fastclimb;

import java.util.HashMap;

import me.peltara.epac.checks.Check;
import me.peltara.epac.utils.CheckData;
import me.peltara.epac.utils.PlayerData;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class TypeA extends Check implements Listener{

	HashMap<Player, Integer> tick = new HashMap<>();
	
	public TypeA() {
		super("FastClimb", "A*");
	}

	@EventHandler
	public void onmove(PlayerMoveEvent event) {
		PlayerData data = new PlayerData(event.getPlayer());
		double YDist = event.getTo().getY() - event.getFrom().getY();
		
		if (!CheckData.CheckIsEnabled("FastClimb")) {return;}
		
		// Not being on a ladder at the destination, or lagging, resets the streak, so only climbs
		// on a ladder build it up.
		if (!data.IsOnLadder(event.getTo()) || data.islagging()) {tick.put(data.getPlayer(), 0); return;}
		
		// A rise below this step leaves the counter unchanged.
		if (YDist > 0.1177) {
			if (tick.merge(data.getPlayer(), 1, Integer::sum) >= 5) {
				flag(data.getPlayer());
			}
		}
	}
}
