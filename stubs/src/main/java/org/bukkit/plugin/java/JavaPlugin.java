// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private File dataFolder;

    public void initialize(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public Server getServer() {
        return server;
    }

    /**
     * Rereads both files on every call, whereas Bukkit loads once and caches until reloadConfig.
     */
    public Configuration getConfig() {
        Map<String, Object> values = new HashMap<>();
        InputStream shipped = getClass().getClassLoader().getResourceAsStream("config.yml");
        if (shipped != null) {
            values.putAll(new Yaml().load(shipped));
        }
        try {
            values.putAll(new Yaml().load(new FileReader(new File(dataFolder, "config.yml"))));
        } catch (FileNotFoundException e) {
            // no admin copy: the shipped keys stand
        }
        return new Configuration(values);
    }

    public abstract void onEnable();
}
