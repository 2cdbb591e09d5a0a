// Stand-in for the Bukkit API.
package org.bukkit.configuration;

import java.util.Map;

public class Configuration {
    private final Map<String, Object> values;

    public Configuration(Map<String, Object> values) {
        this.values = values;
    }

    public boolean getBoolean(String path, boolean def) {
        // Dotted paths aren't split into sections here.
        return values.get(path) instanceof Boolean value ? value : def;
    }
}
