/*
 * Runs the plug-in four times through the stub server, rewriting the language in the config that
 * the first run saves, and compares all captured output at once.
 */
package me.galileo.pingcheck;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class InternTest {

    @Test
    public void answersInConfiguredLanguage() throws Exception {
        String[] player = {"ping", "Steve", "42"}, console = {"ping"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stubs print messages to System.out, so this captures every line the plug-in sends.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(console);
        Path config = Paths.get("plugins/PingCheck/config.yml");
        Files.write(config, new String(Files.readAllBytes(config)).replace(": EN", ": fr").getBytes());
        Bukkit.main(player);
        Files.write(config, new String(Files.readAllBytes(config)).replace(": fr", ": de").getBytes());
        Bukkit.main(player);
        Bukkit.main(console);
        Files.delete(config);
        // Expected: the fr run still answers in English, while de switches both the player and
        // console replies to German.
        assertEquals("§7[Server] §fYou successfully installed §aPingCheck §f version §a1.1.0\n§7[Server] §fPlease help me"
                + " and like my plugin on dev.bukkit.org\n§7[§6Ping§7] You must be a player\n§7[§6Ping§7] §7Your"
                + " ping: §642ms\n§7[§6Ping§7] §7Dein Ping: §642ms\n§7[§6Ping§7] Du musst ein Spieler sein\n", out.toString("UTF-8"));
    }
}
