package com.zalvolio.urlpaintings.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.zalvolio.urlpaintings.item.UrlPaintingItem;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import static com.zalvolio.urlpaintings.config.UrlPaintingsConfig.*;

// /urlpaint <url> [width] [height]: a URL holds ':' and '/', so the rest of the line is one greedy string.
public final class UrlPaintCommand {
    public static void register(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("urlpaint")
                .requires(source -> !REQUIRE_OP.get() || source.hasPermission(2))
                .then(Commands.argument("args", StringArgumentType.greedyString()).executes(UrlPaintCommand::give)));
    }

    private static int give(CommandContext<CommandSourceStack> context) {
        String[] args = StringArgumentType.getString(context, "args").trim().split(" +");
        String url = args[0];
        int width = size(args, 1, DEFAULT_WIDTH, MAX_WIDTH);
        int height = size(args, 2, DEFAULT_HEIGHT, MAX_HEIGHT);
        String refusal = url.length() > MAX_URL_LENGTH.get() ? "URL is too long (max " + MAX_URL_LENGTH.get() + " characters)."
                : width == 0 ? "Width must be a whole number from 1 to " + MAX_WIDTH.get() + "."
                : height == 0 ? "Height must be a whole number from 1 to " + MAX_HEIGHT.get() + "." : null;
        if (refusal != null) {
            context.getSource().sendFailure(Component.literal(refusal));
            return 0;
        }
        context.getSource().getPlayerOrException().addItem(UrlPaintingItem.create(url, width, height));
        context.getSource().sendSuccess(() -> Component.literal("Gave a " + width + "x" + height + " URL painting: " + url), false);
        return 1;
    }

    // The typed size, else the default; 0 unless it is a whole number from 1 to the maximum.
    private static int size(String[] args, int index, ModConfigSpec.IntValue defaultSize, ModConfigSpec.IntValue maxSize) {
        try {
            int size = index < args.length ? Integer.parseInt(args[index]) : defaultSize.get();
            return size >= 1 && size <= maxSize.get() ? size : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private UrlPaintCommand() {
    }
}
