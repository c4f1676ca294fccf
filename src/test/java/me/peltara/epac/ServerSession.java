package me.peltara.epac;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.io.TempDir;

import server.StandInServer;

/** Starts the stand-in server as the README does, on a new data folder, and types console lines into it. */
abstract class ServerSession {
    @TempDir
    static Path dataFolders;
    static StandInServer server;
    static Path dataFolder;
    static String colored;
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    /** config: the text of a config.yml already in the data folder, or null for none. */
    static void start(String config) throws Exception {
        dataFolder = Files.createTempDirectory(dataFolders, "EPAC");
        if (config != null) {
            Files.write(dataFolder.resolve("config.yml"), config.getBytes(StandardCharsets.UTF_8));
        }
        server = new StandInServer(dataFolder.toFile(), new PrintStream(printed, true, "UTF-8"));
    }

    /** Runs the lines; returns what the server printed, without colour codes (with them in colored). */
    static String run(String... lines) throws Exception {
        printed.reset();
        for (String line : lines) {
            server.run(line);
        }
        colored = new String(printed.toByteArray(), StandardCharsets.UTF_8);
        return ChatColor.stripColor(colored);
    }

    static String read(Path file) throws Exception {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    /** count lines "move NAME x y z" with x rising by step from x0. */
    static String[] walk(String name, double x0, double step, int count, String y) {
        String[] lines = new String[count];
        for (int i = 0; i < count; i++) {
            lines[i] = "move " + name + " " + (x0 + step * (i + 1)) + " " + y + " 0.5";
        }
        return lines;
    }
}
