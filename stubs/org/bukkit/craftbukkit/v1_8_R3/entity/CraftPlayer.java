// Stand-in for the server's player.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CraftPlayer extends CommandSender implements Player {
    EntityPlayer handle = new EntityPlayer();

    /**
     * Real CraftPlayer instead wraps a given EntityPlayer.
     */
    public CraftPlayer(String name, int ping) {
        this.name = name;
        handle.ping = ping;
    }

    public EntityPlayer getHandle() { return handle; }
}
