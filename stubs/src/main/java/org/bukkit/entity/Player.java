// Stand-in for the Bukkit API's Player: what the client claims and the server knows of one player.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements LivingEntity, CommandSender {
    private final String name;
    private final Collection<String> permissions;
    // Set by the stand-in server from what the player's client sends.
    public Location location = new Location(0.5, 64, 0.5, 0);
    public boolean onGround;
    public boolean flying;
    public boolean blocking;
    public GameMode gameMode = GameMode.SURVIVAL;
    public Inventory openInventory;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    /**
     * Only the listed names count here; Bukkit also grants ops and permissions whose default is
     * true.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        Bukkit.out.println(name + ": " + message);
    }

    public Location getEyeLocation() {
        return location.clone().add(0, 1.62, 0);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public boolean isFlying() {
        return flying;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public boolean isOnGround() {
        return onGround;
    }

    /**
     * Always null in this stub, while Bukkit gives the entity the player rides.
     */
    public Entity getVehicle() {
        return null;
    }

    public boolean teleport(Location location) {
        this.location = location.clone();
        Bukkit.out.println(name + " teleported to " + location);
        return true;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        Bukkit.out.println(name + " opened " + inventory.getName());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                Bukkit.out.println("  " + slot + " " + inventory.getItem(slot));
            }
        }
    }
}
