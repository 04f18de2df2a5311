// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final boolean isClientSide;
    public final Set<BlockPos> solidBlocks = new HashSet<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();
    final GameRules gameRules = new GameRules();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public GameRules getGameRules() { return gameRules; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    /**
     * Does nothing here, unlike Minecraft, which notifies listeners such as sculk sensors.
     */
    public void gameEvent(Entity entity, GameEvent event, Vec3 position) { }
}
