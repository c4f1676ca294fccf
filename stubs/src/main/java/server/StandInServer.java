// Stand-in for a Minecraft server (the host, which is not rebuilt here): it loads the plug-in from its plugin.yml
// as a server does, enables it, and turns console lines into the packets and events that players' clients cause.
package server;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
    private final JavaPlugin plugin;
    private final ProtocolManager protocol = ProtocolLibrary.getProtocolManager();
    private boolean stopped;

    /** Loads and enables the plug-in, with dataFolder as its data folder (null: plugins/NAME/). */
    public StandInServer(File dataFolder, PrintStream out) throws ReflectiveOperationException {
        Bukkit.out = out;
        PluginDescriptionFile description = new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, dataFolder != null ? dataFolder : new File("plugins", description.getName()));
        plugin.onEnable();
    }

    public JavaPlugin getPlugin() {
        return plugin;
    }

    /** Runs one console line; false once the server has stopped. */
    public boolean run(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        Player player = words.length > 1 ? Bukkit.players.get(words[1]) : null;
        switch (words[0]) {
            case "join":
                // A server would fire PlayerJoinEvent here; this stub fires none.
                Bukkit.players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
                break;
            case "fill":
                int[] box = new int[6];
                for (int i = 0; i < 6; i++) {
                    box[i] = Integer.parseInt(words[i + 1]);
                }
                for (int x = Math.min(box[0], box[3]); x <= Math.max(box[0], box[3]); x++) {
                    for (int y = Math.min(box[1], box[4]); y <= Math.max(box[1], box[4]); y++) {
                        for (int z = Math.min(box[2], box[5]); z <= Math.max(box[2], box[5]); z++) {
                            Block.world.put(Arrays.asList(x, y, z), Material.valueOf(words[7]));
                        }
                    }
                }
                break;
            case "move":
                move(player, words);
                break;
            case "set":
                boolean value = Boolean.parseBoolean(words[3]);
                if (words[2].equals("blocking")) {
                    player.blocking = value;
                } else if (words[2].equals("flying")) {
                    player.flying = value;
                } else if (words[2].equals("creative")) {
                    player.gameMode = value ? GameMode.CREATIVE : GameMode.SURVIVAL;
                } else {
                    throw new IllegalArgumentException(words[2]);
                }
                break;
            case "packet":
                PacketType type = (PacketType) PacketType.Play.Client.class.getField(words[2]).get(null);
                for (int i = words.length > 3 ? Integer.parseInt(words[3]) : 1; i > 0; i--) {
                    protocol.receiveClientPacket(player, type);
                }
                break;
            case "hit":
                protocol.receiveClientPacket(player, PacketType.Play.Client.USE_ENTITY);
                // No damage follows, whatever the handlers do; a server applies the damage unless
                // a handler cancels the event.
                Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, Bukkit.players.get(words[2])));
                break;
            case "cmd":
                CommandSender sender = words[1].equals("console") ? Bukkit.getConsoleSender() : player;
                Bukkit.dispatchCommand(sender, String.join(" ", Arrays.asList(words).subList(2, words.length)));
                break;
            case "click":
                int slot = Integer.parseInt(words[2]);
                Inventory top = player.openInventory;
                // Past the open inventory come the player's own slots, empty here; an empty slot holds AIR.
                ItemStack item = slot < top.getSize() && top.getItem(slot) != null ? top.getItem(slot) : new ItemStack(Material.AIR);
                // Nothing in the inventory moves either way, while a server carries out a click
                // that no handler cancels.
                Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, top, slot, item));
                break;
            case "wait":
                Thread.sleep(Long.parseLong(words[1]));
                break;
            case "stop":
                stop();
                return false;
            case "":
                break;
            default:
                throw new IllegalArgumentException("unknown line: " + line);
        }
        return true;
    }

    // The client's position packet comes first; during the event the player still stands at the old place.
    private void move(Player player, String[] words) {
        boolean ground = words[words.length - 1].equals("ground");
        boolean look = words.length > (ground ? 6 : 5);
        Location from = player.location;
        Location to = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
                look ? Float.parseFloat(words[5]) : from.getPitch());
        player.onGround = ground;
        protocol.receiveClientPacket(player, look ? PacketType.Play.Client.POSITION_LOOK : PacketType.Play.Client.POSITION);
        // Fired for every move line, even one that changes nothing; a server skips very small
        // moves.
        PlayerMoveEvent event = new PlayerMoveEvent(player, from, to);
        Bukkit.getPluginManager().callEvent(event);
        // A cancelled move only keeps the old location here; a server also sends the player back
        // to from. A handler's teleport replaces player.location with a copy, so to is then not
        // applied.
        if (!event.isCancelled() && player.location == from) {
            player.location = to;
        }
    }

    /** Disables the plug-in as a server does: onDisable, then its listeners and packet listeners are removed. */
    public void stop() {
        if (!stopped) {
            stopped = true;
            plugin.onDisable();
            HandlerList.unregisterAll(plugin);
            protocol.removePacketListeners(plugin);
        }
    }

    /** Optional argument: the plug-in's data folder. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? new File(args[0]) : null,
                new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            try {
                if (!server.run(line)) {
                    return;
                }
            } catch (Exception e) {
                Bukkit.out.println("error: " + e);
            }
        }
        server.stop();
    }
}
