/*
 * Flags a player who keeps moving fast on the ground while blocking. A move qualifies when
 * blocking holds for it and the three moves before, the near-ground test holds for it and the move
 * before, and horizontal speed exceeds 0.123. Six qualifying moves in a row flag, and any other
 * move resets the count.
 */
package me.peltara.epac.checks.movement.noslow;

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
	HashMap<Player, Boolean> lastonground = new HashMap<>();
	/**
	 * The three blocking maps form a shift register: each move pushes its blocking state into the
	 * first, and older values move one slot down.
	 */
	HashMap<Player, Boolean> lastblocking = new HashMap<>();
	HashMap<Player, Boolean> lastlastblocking = new HashMap<>();
	HashMap<Player, Boolean> lastlastlastblocking = new HashMap<>();

	public TypeA() {
		super("NoSlow", "A");
	}

	@EventHandler
	public void onmove(PlayerMoveEvent event) {
		PlayerData data = new PlayerData(event.getPlayer());
		Location from = event.getFrom();
		Location to = event.getTo();
		if (!CheckData.CheckIsEnabled("NoSlow")) {
			return;
		}
		if (data.islagging()) {
			return;
		}
		// Horizontal distance only; a step of 0.1 on X and 0.1 on Z gives about 0.141, above the
		// 0.123 limit.
		double speed = Math.sqrt(
				Math.pow(to.getX() - from.getX(), 2) + Math.pow(to.getZ() - from.getZ(), 2));
		boolean IsOnGround = data.IsNearGround(to);
		boolean IsBlocking = data.getPlayer().isBlocking();
		boolean lastonground = this.lastonground.getOrDefault(data.getPlayer(), false);
		this.lastonground.put(data.getPlayer(), IsOnGround);
		boolean lastblocking2 = this.lastblocking.getOrDefault(data.getPlayer(), false);
		this.lastblocking.put(data.getPlayer(), IsBlocking);
		// Each old value is read before the put that overwrites it, which is what shifts the
		// history by one move.
		boolean lastlastblocking2 = this.lastlastblocking.getOrDefault(data.getPlayer(), false);
		lastlastblocking.put(data.getPlayer(), lastblocking2);
		boolean lastlastlastblocking2 = this.lastlastlastblocking.getOrDefault(data.getPlayer(), false);
		lastlastlastblocking.put(data.getPlayer(), lastlastblocking2);
		if (IsBlocking && lastblocking2 && lastlastblocking2 && lastlastlastblocking2 && IsOnGround && lastonground && speed > 0.123 ) {
			if (tick.merge(data.getPlayer(), 1, Integer::sum) >= 6) {
				flag(data.getPlayer());
			}
		}else {
			tick.put(data.getPlayer(), 0);
		}
	}
}
