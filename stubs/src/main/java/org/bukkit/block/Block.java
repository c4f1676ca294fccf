// Stand-in for the Bukkit API's Block: one cell of the stand-in server's world.
package org.bukkit.block;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;

public class Block {
    /** The stand-in server's one world: every block is AIR until the server sets it. */
    public static final Map<List<Integer>, Material> world = new HashMap<>();
    private final List<Integer> position;

    public Block(int x, int y, int z) {
        position = Arrays.asList(x, y, z);
    }

    public Material getType() {
        return world.getOrDefault(position, Material.AIR);
    }
}
