// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final String RULE_DOENTITYDROPS = "doEntityDrops";
    public final Set<String> off = new HashSet<>();
    /**
     * Unlisted rules read true; Minecraft uses each rule's own default.
     */
    public boolean getBoolean(String rule) { return !off.contains(rule); }
}
