// Stand-in for the com.liba library, written from this plug-in's calls: a YAML file whose default values
// needle() declares; defaults missing from the file are added to it, values already there win.
package com.liba.utils.file;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public abstract class FileChecker {
    private final FileConfiguration config;

    public FileChecker(String filedir) {
        File file = new File(filedir);
        config = YamlConfiguration.loadConfiguration(file);
        needle();
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            config.save(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public abstract void needle();

    public void addParam(String path, Object value) {
        if (config.get(path) == null) {
            config.set(path, value);
        }
    }

    public String getString(String path) {
        return config.getString(path);
    }

    /**
     * A new modifiable list on each call: the value's lines, or the one line of a plain value.
     */
    public List<String> getStringOrList(String path) {
        List<String> lines = new ArrayList<>();
        if (config.get(path) instanceof List<?> list) {
            list.forEach(line -> lines.add(String.valueOf(line)));
        } else if (config.get(path) != null) {
            lines.add(config.getString(path));
        }
        return lines;
    }
}
