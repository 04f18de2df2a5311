// The game's part: boots the mod as NeoForge would, then plays typed lines. The tests boot through it too.
package game;

import com.zalvolio.urlpaintings.UrlPaintingsMod;
import com.zalvolio.urlpaintings.entity.UrlPaintingEntity;
import com.zalvolio.urlpaintings.item.*;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Game {
    /**
     * Server-side level shared by the player and every painting; break and pick take the last
     * entry of its entities list.
     */
    public final Level level = new Level(false);
    public final Player player = new Player(level);
    /**
     * Index 0 acts as the held stack: give and pick insert there, and use takes it.
     */
    public final List<ItemStack> inventory = new ArrayList<>();

    public Game(Path configDir) {
        // The mod must be constructed first so its deferred registers are on the bus before the
        // RegisterEvents below are posted.
        IEventBus modBus = BusBuilder.builder().build();
        new UrlPaintingsMod(modBus, new ModContainer("urlpaintings", configDir));
        List.of(Registries.DATA_COMPONENT_TYPE, Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB)
                .forEach(registry -> modBus.post(new RegisterEvent(registry)));
        // Builds a wall of 17 x 13 = 221 solid blocks at z 0: i = 0 gives (-8, 60, 0) and i = 220
        // gives (8, 72, 0).
        for (int i = 0; i < 17 * 13; i++) {
            level.solidBlocks.add(new BlockPos(i % 17 - 8, 60 + i / 17, 0));
        }
    }

    public String play(String line) {
        // An empty line leaves words[0] empty and falls through to the help text.
        String[] words = line.trim().split(" +");
        List<String> out = new ArrayList<>();
        List<?> paintings = level.entities;
        try {
            switch (words[0]) {
                // Missing or non-numeric arguments throw, and the catch below reports them instead
                // of ending the loop.
                case "give" -> inventory.add(0, words.length == 1 ? ModItems.URL_PAINTING.get().getDefaultInstance()
                        : UrlPaintingItem.create(words[1], Integer.parseInt(words[2]), Integer.parseInt(words[3])));
                case "use" -> {
                    BlockPos pos = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                    ItemStack stack = inventory.get(0);
                    // The face word is upper-cased to a Direction name, and the printed
                    // InteractionResult becomes the first output line.
                    out.add("" + stack.getItem().useOn(new UseOnContext(level, player, stack, pos, Direction.valueOf(words[4].toUpperCase()))));
                    // Removes the held stack only if the use brought its count below 1, so a
                    // failed placement keeps the item.
                    inventory.removeIf(s -> s.getCount() < 1);
                }
                case "break" -> ((UrlPaintingEntity) paintings.remove(paintings.size() - 1)).dropItem(player);
                case "pick" -> inventory.add(0, ((UrlPaintingEntity) paintings.get(paintings.size() - 1)).getPickResult());
                case "inv" -> inventory.forEach(stack -> out.add(describe(stack)));
                case "tab" -> {
                    CreativeModeTab tab = ModItems.TAB.get();
                    out.add(tab.title.getString() + " after " + tab.tabsBefore + ", icon: " + describe(tab.icon.get()));
                    // The tab's generator is called with null parameters; each item it offers
                    // becomes one line.
                    tab.displayItems.accept(null, item -> out.add("item: " + describe(item.getDefaultInstance())));
                }
                default -> out.add("Lines: give [URL W H], use X Y Z FACE, break, pick, inv, tab");
            }
        } catch (RuntimeException e) {
            out.add("Can't do that: " + e.getMessage());
        }
        // Side effects gathered during the line are reported, then cleared so the next line shows
        // only its own.
        player.messages.forEach(message -> out.add(message.getString()));
        level.sounds.forEach(sound -> out.add("sound " + sound));
        level.drops.forEach(stack -> out.add("dropped: " + describe(stack)));
        player.messages.clear();
        level.sounds.clear();
        level.drops.clear();
        // Strips section-sign formatting codes, each being the sign plus one character.
        return String.join("\n", out).replaceAll("§.", "");
    }

    static String describe(ItemStack stack) {
        List<Component> tooltip = new ArrayList<>();
        stack.getItem().appendHoverText(stack, null, tooltip, null);
        return String.join(", ", tooltip.stream().map(Component::getString).toList());
    }

    public static void main(String[] args) {
        Game game = new Game(Path.of("config"));
        System.out.println(game.play("help"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            System.out.println(game.play(in.nextLine()));
        }
    }
}
