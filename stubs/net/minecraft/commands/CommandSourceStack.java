// Minecraft stand-in.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public record CommandSourceStack(Player getPlayerOrException, int permissionLevel) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) { sendFailure(message.get()); }
    public void sendFailure(Component message) { getPlayerOrException.displayClientMessage(message, false); }
}
