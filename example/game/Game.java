// The game's part: boots the mod as NeoForge would, then plays typed lines. The tests boot through it too.
package game;

import com.mojang.brigadier.CommandDispatcher;
import com.zalvolio.urlpaintings.UrlPaintingsMod;
import com.zalvolio.urlpaintings.entity.UrlPaintingEntity;
import com.zalvolio.urlpaintings.item.ModItems;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Game {
    public final Level level = new Level(false);
    public final Player player = new Player(level);
    private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    private int permissionLevel;

    public Game(Path configDir) {
        IEventBus modBus = BusBuilder.builder().build();
        new UrlPaintingsMod(modBus, new ModContainer(UrlPaintingsMod.class.getAnnotation(Mod.class).value(), configDir));
        List.of(Registries.DATA_COMPONENT_TYPE, Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB)
                .forEach(registry -> modBus.post(new RegisterEvent(registry)));
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
        for (int x = -8; x <= 8; x++) {
            for (int y = 60; y <= 72; y++) {
                level.solidBlocks.add(new BlockPos(x, y, 0));
            }
        }
    }

    public String play(String line) {
        String[] words = line.split(" ");
        List<String> out = new ArrayList<>();
        try {
            if (line.startsWith("/")) {
                commands.execute(line.substring(1), new CommandSourceStack(player, permissionLevel));
            } else if (line.equals("op")) {
                permissionLevel = 2;
            } else if (words[0].equals("use")) {
                ItemStack stack = player.inventory.get(0);
                BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                out.add("" + stack.getItem().useOn(new UseOnContext(level, player, stack, pos, Direction.valueOf(words[4].toUpperCase()))));
                player.inventory.removeIf(ItemStack::isEmpty);
            } else if (line.equals("break")) {
                ((UrlPaintingEntity) level.entities.remove(level.entities.size() - 1)).dropItem(player);
            } else if (line.equals("inv")) {
                player.inventory.forEach(stack -> describe(stack, out));
            } else if (line.equals("tab")) {
                CreativeModeTab tab = ModItems.TAB.get();
                out.add(tab.title.getString() + " after " + tab.tabsBefore + ", icon and items:");
                describe(tab.icon.get(), out);
                tab.getDisplayItems().forEach(stack -> describe(stack, out));
            } else {
                out.add("Lines: /urlpaint <url> [width] [height], op, use X Y Z FACE, break, inv, tab");
            }
        } catch (Exception e) {
            out.add("error: " + e.getMessage());
        }
        player.messages.forEach(message -> out.add(message.getString()));
        level.sounds.forEach(sound -> out.add("sound " + sound));
        level.drops.forEach(stack -> describe(stack, out));
        player.messages.clear();
        level.sounds.clear();
        level.drops.clear();
        return String.join("\n", out).replaceAll("§.", "");
    }

    private static void describe(ItemStack stack, List<String> out) {
        List<Component> tooltip = new ArrayList<>();
        stack.getItem().appendHoverText(stack, null, tooltip, null);
        out.add(stack.getCount() + " x " + ModItems.URL_PAINTING.getId());
        tooltip.forEach(line -> out.add("  " + line.getString()));
    }

    public static void main(String[] args) throws IOException {
        Game game = new Game(Path.of("config"));
        System.out.println("A stone wall fills x -8..8, y 60..72 at z 0.\n" + game.play("help"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println(game.play(line.trim()));
        }
    }
}
