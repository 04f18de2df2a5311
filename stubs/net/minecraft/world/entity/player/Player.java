// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public final List<ItemStack> inventory = new ArrayList<>();
    public final List<Component> messages = new ArrayList<>();
    public boolean creative;
    public Player(Level level) { super(null, level); }
    public boolean addItem(ItemStack stack) {
        for (ItemStack held : inventory) {
            int moved = ItemStack.isSameItemSameComponents(held, stack) ? Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount()) : 0;
            held.grow(moved);
            stack.shrink(moved);
        }
        return stack.isEmpty() || inventory.add(stack);
    }
    public boolean hasInfiniteMaterials() { return creative; }
    public boolean mayUseItemAt(BlockPos pos, Direction face, ItemStack stack) { return true; }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
}
