/*
 * Flags a player who moves too fast horizontally while the block at their eye location is a web on
 * two moves in a row. Only the previous in-web result is kept per player.
 */
package me.peltara.epac.checks.movement.noweb;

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
	
	HashMap<Player, Boolean> lastinweb = new HashMap<>();
	
	public TypeA() {
		super("NoWeb", "A");
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		PlayerData data = new PlayerData(player);
		Location from = event.getFrom();
		Location to = event.getTo();
		if (!CheckData.CheckIsEnabled("NoWeb")) {
			return;
		}
		if (data.islagging()) {
			return;
		}
		double speed = Math.sqrt(Math.pow(to.getX() - from.getX(), 2) + Math.pow(to.getZ() - from.getZ() , 2));
		float friction = 0.91f;
		//Whether the block at the player's eye location is a web
		boolean InWeb = PlayerData.IsInWeb(player.getEyeLocation());
		
		
		// The next three steps reduce to speed × 0.09 × 115, about speed × 10.35, so the 1.02
		// limit means a step of roughly 0.0986. A step of 0.1 gives 0.009 × 115 = 1.035 and flags,
		// while 0.098 gives about 1.014 and does not.
		double shiffedspeed = speed * friction;
		double newdistance = speed - shiffedspeed;
		double updateddistance = newdistance * 115;
		boolean lastinweb = this.lastinweb.getOrDefault(player, false);
		this.lastinweb.put(player, InWeb);
		// Flags only when this move and the previous one were both in a web.
		if(InWeb && lastinweb) {
			if(updateddistance >= 1.02){
				flag(player);
			}
		}
	}
}
