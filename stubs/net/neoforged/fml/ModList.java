// Stand-in for NeoForge.
package net.neoforged.fml;

import java.util.*;

public final class ModList {
    private static final ModList INSTANCE = new ModList();

    public final Set<String> mods = new LinkedHashSet<>();

    public static ModList get() { return INSTANCE; }
    /**
     * Checks an editable set here, not the mods NeoForge actually loaded.
     */
    public boolean isLoaded(String id) { return this.mods.contains(id); }
}
