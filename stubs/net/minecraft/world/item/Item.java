// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
    /**
     * Properties, stacksTo included, are ignored here.
     */
    public Item(Properties properties) { }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) { }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public static class Properties {
        public Properties stacksTo(int size) { return this; }
    }
    public interface TooltipContext { }
}
