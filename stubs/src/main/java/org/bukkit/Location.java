// Stand-in for the Bukkit API's Location, in the stand-in server's one world.
package org.bukkit;

import org.bukkit.block.Block;

public class Location implements Cloneable {
    private double x;
    private double y;
    private double z;
    private final float pitch;

    /**
     * Unlike Bukkit's Location, this one has no world or yaw; it takes x, y, z and pitch.
     */
    public Location(double x, double y, double z, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.pitch = pitch;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getPitch() {
        return pitch;
    }

    public Block getBlock() {
        return new Block((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public double distance(Location other) {
        return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }

    @Override
    public Location clone() {
        return new Location(x, y, z, pitch);
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
