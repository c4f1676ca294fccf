/*
 * Flags a player whose vertical moves away from the ground stop matching a gravity-and-drag
 * prediction built from their previous vertical move. Per-player maps hold the last vertical
 * distance, the near-ground results for the two previous moves and a mismatch counter.
 */
package me.peltara.epac.checks.movement.fly;

import java.util.HashMap;

import me.peltara.epac.checks.Check;
import me.peltara.epac.utils.CheckData;
import me.peltara.epac.utils.MathUtils;
import me.peltara.epac.utils.PlayerData;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class TypeA extends Check implements Listener{

	HashMap<Player, Boolean> lastonground = new HashMap<>();
	HashMap<Player, Boolean> lastlastonground = new HashMap<>();
	HashMap<Player, Integer> tick = new HashMap<>();
	HashMap<Player, Double> LastDistY = new HashMap<>();

	
	public TypeA() {
		super("Fly", "A");
	}
	
	@EventHandler
	public void onmove(PlayerMoveEvent event) {
		PlayerData data = new PlayerData(event.getPlayer());
		if(event.isCancelled()) {
			return;
		}
		Location to = event.getTo();
		Location from = event.getFrom();
		if(!CheckData.CheckIsEnabled("Fly")) {
			return;
		}
		if (data.getPlayer().isFlying()){
			return;
		}
		double distY = to.getY() - from.getY();
		// Cancelled moves, a disabled check and flying players return before this point and leave
		// the stored distance untouched, while lagging moves still update it and the ground
		// history.
		double LastDisty = LastDistY.getOrDefault(data.getPlayer(), 0d);
		LastDistY.put(data.getPlayer(), distY);
		// Expected vertical movement from gravity and drag
		double predictedDist = (LastDisty - 0.08) * 0.9800000190733487;
		boolean IsNearGround = data.IsNearGround(to);
		boolean lastonground2 = this.lastonground.getOrDefault(data.getPlayer(), false);
		this.lastonground.put(data.getPlayer(), IsNearGround);
		boolean lastlastonground2 = lastlastonground.getOrDefault(data.getPlayer(), false);
		lastlastonground.put(data.getPlayer(), lastonground2);
		if (data.islagging()){
			return;
		}
		// Example: a previous rise of 0.1 predicts (0.1 - 0.08) * 0.98 ≈ 0.0196, which is under
		// 0.035, so the move is exempt and resets the counter; a previous 0 predicts about -0.078
		// and is checked.
		if(!IsNearGround && !lastonground2 && !lastlastonground2 && Math.abs(predictedDist) >= 0.035d && !PlayerData.IsOnTrapDoor(to) && !data.IsNearGroundv2(to)) {
			// A matching move neither counts nor resets, and after ten mismatches each further
			// mismatch flags again.
			if(!MathUtils.isRoughlyEqual(distY, predictedDist) && tick.merge(data.getPlayer(), 1, Integer::sum) >= 10) {
				flag(data.getPlayer());
			}
		}else {
			tick.put(data.getPlayer(), 0);
		}
	}
}
