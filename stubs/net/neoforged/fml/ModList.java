// Stand-in.
package net.neoforged.fml;

import java.io.*;
import java.util.*;
import java.util.regex.Pattern;

public final class ModList {
    private static final Pattern MOD_ID = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"");
    private static final ModList INSTANCE = new ModList();
    private final Set<String> modIds = new HashSet<>();
    // Takes the modId of each [[mods]] table in the mods.toml files on the class path.
    private ModList() {
        ModList.class.getClassLoader().resources("META-INF/neoforge.mods.toml").forEach(file -> {
            try (Scanner scanner = new Scanner(file.openStream())) {
                scanner.findAll(MOD_ID).forEach(match -> modIds.add(match.group(1)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
    public static ModList get() { return INSTANCE; }
    /**
     * Any modId the scan finds counts, not just mods the loader loaded.
     */
    public boolean isLoaded(String modId) { return modIds.contains(modId); }
}
