/*
 * Answers a command from a player with their current ping, using a message chosen by a configured
 * language code. On enable it writes the config defaults, settles the language, and broadcasts a
 * notice on the first run only. Command replies look up CmdMessage.<language>, fill in
 * placeholders and convert '&' to the colour sign.
 */
package me.galileo.pingcheck;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Intern extends JavaPlugin implements Listener {

    /**
     * Set in onEnable and read by onCommand to pick both the message key and the reply sent to
     * non-players.
     */
    String language = "EN";

    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        // Defaults go in before Language is read, so a fresh config already holds it.
        loadConfig();
        // A missing or empty value gives EN; otherwise the value is uppercased, so "de" becomes
        // "DE" and matches CmdMessage.DE.
        if(getConfig().getString("Language") != null) {
            if(getConfig().getString("Language").equals(""))
                language = "EN";
            else
                language = getConfig().getString("Language").toUpperCase();
        } else {
            language = "EN";
        }
        // alreadyInstalled defaults to false, so the broadcasts run once; the flag is persisted by
        // saveConfig below.
        if(!getConfig().getBoolean("alreadyInstalled")) {
            getConfig().set("alreadyInstalled", true);
            Bukkit.broadcastMessage("§7[Server] §fYou successfully installed §aPingCheck §f version §a1.1.0");
            Bukkit.broadcastMessage("§7[Server] §fPlease help me and like my plugin on dev.bukkit.org");
        } 
        saveConfig();
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            // The language code picks the CmdMessage key; EN where it has none.
            String msg = getConfig().getString("CmdMessage." + this.language);
            if(msg == null)
                msg = getConfig().getString("CmdMessage.EN");
            // A ping of 42 turns the EN message into "...&642ms".
            msg = msg.replace("%ping%", getPing((Player)sender) + "");
            msg = msg.replace("%player%", sender.getName());
            // '&' in the configured message stands for the colour code sign
            msg = msg.replace("&", "§");
            sender.sendMessage(msg);
        } else {
            // Only DE gets German; any other language answers in English.
            if(this.language.equals("DE"))
                sender.sendMessage("§7[§6Ping§7] Du musst ein Spieler sein");
            else
                sender.sendMessage("§7[§6Ping§7] You must be a player");
        }
        return true;
    }

    void loadConfig() {
        // copyDefaults lets saveConfig write every added default into the file.
        getConfig().options().copyDefaults(true);
        getConfig().addDefault("alreadyInstalled", false);
        getConfig().addDefault("Language", "EN");
        getConfig().addDefault("CmdMessage.#COLOR CODES", "I recommend writing & instead of the section sign for color codes");
        getConfig().addDefault("CmdMessage.#REPLACMENTS", "%ping% and %player% will be replaced");
        getConfig().addDefault("CmdMessage.EN", "&7[&6Ping&7] &7Your ping: &6%ping%ms");
        getConfig().addDefault("CmdMessage.DE", "&7[&6Ping&7] &7Dein Ping: &6%ping%ms");
        saveConfig();
    }

    // Reads the ping from the server-side player entity
    public int getPing(Player p) {
        // The cast works only where the player is a CraftBukkit object; ping is the number the
        // messages show in ms.
        CraftPlayer cp = (CraftPlayer) p;
        EntityPlayer ep = cp.getHandle();
        return ep.ping;
    }
}
