// Stand-in for the server's plug-in base and its YAML config.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public String configFile;
    Map<String, Object> values;

    public abstract void onEnable();
    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    /**
     * Empty here; Bukkit registers the listener's event handlers.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { }

    public JavaPlugin getConfig() {
        if(values == null)
            try (Reader in = new FileReader(configFile)) {
                values = new Yaml().load(in);
            } catch (IOException e) {
                values = new LinkedHashMap<>();
            }
        return this;
    }

    public JavaPlugin options() { return this; }
    /**
     * Ignored: addDefault here always stores straight into the saved values.
     */
    public void copyDefaults(boolean copy) { }
    public void addDefault(String path, Object value) { values.putIfAbsent(path, value); }
    public void set(String path, Object value) { values.put(path, value); }
    public String getString(String path) { return (String) values.get(path); }
    /**
     * A missing key throws here; Bukkit's getBoolean returns false or the default.
     */
    public boolean getBoolean(String path) { return (Boolean) values.get(path); }

    public void saveConfig() {
        new File(configFile).getParentFile().mkdirs();
        try (Writer out = new FileWriter(configFile)) {
            out.write(new Yaml().dumpAsMap(values));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
