// Stand-in for the server's command sender: the console.
package org.bukkit.command;

public class CommandSender {
    protected String name = "CONSOLE";

    public void sendMessage(String msg) { System.out.println(msg); }
    public String getName() { return name; }
}
