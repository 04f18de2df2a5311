// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public final List<Component> messages = new ArrayList<>();
    public boolean creative;
    public Player(Level level) { super(null, level); }
    public boolean hasInfiniteMaterials() { return creative; }
    /**
     * Always true here; Minecraft checks build abilities and adventure mode.
     */
    public boolean mayUseItemAt(BlockPos pos, Direction face, ItemStack stack) { return true; }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
}
