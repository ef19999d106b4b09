// Stand-in for the server: starts the plug-in, runs a command.
package org.bukkit;

import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    /**
     * Only prints to stdout; Bukkit's version messages online players and returns their count.
     */
    public static void broadcastMessage(String msg) { System.out.println(msg); }

    public static void main(String[] args) throws Exception {
        Map<String, String> desc = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(desc.get("main")).newInstance();
        plugin.configFile = "plugins/" + desc.get("name") + "/config.yml";
        plugin.onEnable();
        plugin.onCommand(args.length > 2 ? new CraftPlayer(args[1], Integer.parseInt(args[2])) : new CommandSender(),
                null, args[0], new String[0]);
    }
}
