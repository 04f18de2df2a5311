package com.zalvolio.urlpaintings;

import static com.zalvolio.urlpaintings.config.UrlPaintingsConfig.*;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalvolio.urlpaintings.ModDataComponents.PaintingData;
import com.zalvolio.urlpaintings.entity.*;
import com.zalvolio.urlpaintings.item.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Boots the mod as NeoForge does, beside a stone wall at z 0, x -1..1, y 64..66.
class UrlPaintingsTest {
    final Level level = new Level(false);
    final Player player = new Player(level);
    @TempDir
    Path dir;

    void boot(String config) throws Exception {
        Files.writeString(dir.resolve("urlpaintings-common.toml"), "[urlpaintings]\n" + config);
        IEventBus modBus = BusBuilder.builder().build();
        new UrlPaintingsMod(modBus, new ModContainer("urlpaintings", dir));
        List.of(Registries.DATA_COMPONENT_TYPE, Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB)
                .forEach(registry -> modBus.post(new RegisterEvent(registry)));
        for (int i = 0; i < 9; i++) {
            level.solidBlocks.add(new BlockPos(i % 3 - 1, 64 + i / 3, 0));
        }
    }

    String use(ItemStack stack, int x, int y, Direction face) {
        player.messages.clear();
        var result = stack.getItem().useOn(new UseOnContext(level, player, stack, new BlockPos(x, y, 0), face));
        return result + player.messages.stream().map(message -> " " + message.getString()).reduce("", String::concat);
    }

    static List<Object> state(UrlPaintingEntity p) {
        return List.of(p.getUrl(), p.getPaintingWidth(), p.getPaintingHeight(), p.getPos(), p.getBoundingBox());
    }

    @Test
    void loadingFillsTheTabAfterSpawnEggs() throws Exception {
        boot("");
        CreativeModeTab tab = ModItems.TAB.get();
        List<Object> shown = new ArrayList<>(List.of(tab.title.getString(), tab.tabsBefore, tab.icon.get().getItem()));
        tab.displayItems.accept(null, shown::add);
        assertEquals(List.of("itemGroup.urlpaintings", List.of(CreativeModeTabs.SPAWN_EGGS), ModItems.URL_PAINTING.get(), ModItems.URL_PAINTING.get()), shown);
    }

    @Test
    void usingHangsThePaintingOnFreeWallsOnly() throws Exception {
        boot("");
        String cant = "CONSUME §cCan't place here — need a solid wall and enough empty space (2x2 blocks).";
        assertEquals("FAIL §cThis painting has no image URL. Use /urlpaint <url>", use(new ItemStack(ModItems.URL_PAINTING.get()), 0, 64, NORTH));
        ItemStack stack = UrlPaintingItem.create("a.png", 2, 2);
        stack.grow(1);
        level.solidBlocks.add(new BlockPos(0, 65, -1));
        assertEquals(List.of("FAIL", cant, cant, cant), List.of(use(stack, 0, 64, UP), use(stack, 5, 64, NORTH), use(stack, 0, 66, NORTH), use(stack, 0, 64, NORTH)));
        level.solidBlocks.remove(new BlockPos(0, 65, -1));
        assertEquals(List.of("CONSUME", cant), List.of(use(stack, 0, 64, NORTH), use(stack, 1, 65, NORTH)));
        assertEquals(List.of("a.png", 2, 2, new BlockPos(0, 64, -1)), state((UrlPaintingEntity) level.entities.get(0)).subList(0, 4));
        assertEquals(List.of(1, List.of("entity.painting.place")), List.of(stack.getCount(), level.sounds));
    }

    @Test
    void tooltipsShowTheUrlCutPast48CharactersAndTheSize() throws Exception {
        boot("");
        String url = "https://example.com/" + "a".repeat(28);
        List<Component> lines = new ArrayList<>();
        for (ItemStack stack : List.of(UrlPaintingItem.create(url, 3, 2), UrlPaintingItem.create(url + "b", 1, 1), new ItemStack(ModItems.URL_PAINTING.get()))) {
            stack.getItem().appendHoverText(stack, null, lines, null);
        }
        assertEquals(List.of("§7" + url, "§8Size: 3x2 blocks", "§7" + url.substring(0, 45) + "...", "§8Size: 1x1 blocks", "§8No image — use /urlpaint <url>"),
                lines.stream().map(Component::getString).toList());
    }

    @Test
    void breakingDropsTheSameItemUnlessCreativeOrDropsAreOff() throws Exception {
        boot("");
        UrlPaintingEntity painting = new UrlPaintingEntity(level, new BlockPos(0, 64, -1), NORTH, "a.png", 3, 2);
        painting.dropItem(player);
        player.creative = true;
        painting.dropItem(player);
        level.getGameRules().off.add(GameRules.RULE_DOENTITYDROPS);
        painting.dropItem(null);
        var data = ModDataComponents.PAINTING_DATA.get();
        assertEquals(List.of("entity.painting.break", "entity.painting.break"), level.sounds);
        assertEquals(List.of(new PaintingData("a.png", 3, 2), 1), List.of(level.drops.get(0).get(data), level.drops.size()));
        assertEquals(new PaintingData("a.png", 3, 2), painting.getPickResult().get(data));
    }

    @Test
    void savedAndSyncedCopiesMatchAndPartialTagsKeepDefaults() throws Exception {
        boot("");
        for (Direction facing : List.of(NORTH, SOUTH, WEST, EAST)) {
            UrlPaintingEntity painting = new UrlPaintingEntity(level, new BlockPos(3, 64, -1), facing, "a.png", 3, 2);
            CompoundTag tag = new CompoundTag();
            painting.addAdditionalSaveData(tag);
            UrlPaintingEntity saved = new UrlPaintingEntity(ModEntities.URL_PAINTING.get(), level);
            saved.readAdditionalSaveData(tag);
            UrlPaintingEntity synced = new UrlPaintingEntity(ModEntities.URL_PAINTING.get(), new Level(true));
            synced.recreateFromPacket((ClientboundAddEntityPacket) painting.getAddEntityPacket(null));
            synced.setUrl("a.png");
            synced.setPaintingWidth(3);
            synced.setPaintingHeight(2);
            assertEquals(List.of(state(painting), state(painting)), List.of(state(saved), state(synced)));
        }
        CompoundTag tag = new CompoundTag();
        tag.putInt("Facing", 1);
        UrlPaintingEntity partial = new UrlPaintingEntity(ModEntities.URL_PAINTING.get(), level);
        partial.readAdditionalSaveData(tag);
        assertEquals(List.of("", 1, 1, WEST), List.of(partial.getUrl(), partial.getPaintingWidth(), partial.getPaintingHeight(), partial.getDirection()));
        var codec = ModDataComponents.PAINTING_DATA.get().codec();
        assertEquals(new PaintingData("a.png", 3, 2), codec.decode().apply(codec.encode().apply(new PaintingData("a.png", 3, 2))));
    }

    @Test
    void boxesCentreEvenSizesOnABlockEdgeAndOddOnesOnABlock() throws Exception {
        boot("");
        assertEquals(List.of(new AABB(-1, 64, -0.0625, 1, 65, 0), new AABB(1, 64, 4, 1.0625, 66, 7)),
                List.of(new UrlPaintingEntity(level, new BlockPos(0, 64, -1), NORTH, "", 2, 1).getBoundingBox(),
                        new UrlPaintingEntity(level, new BlockPos(1, 64, 5), EAST, "", 3, 2).getBoundingBox()));
    }

    @Test
    void theConfigIsReadWithOutOfRangeValuesClampedAndWrongTypesDefaulted() throws Exception {
        boot("maxWidth = 99\nmaxHeight = 0\ndefaultWidth = \"wide\"\nrequireOp = true\nmaxUrlLength = 100");
        assertEquals(List.of(16, 1, 2, 2, true, 100), List.of(MAX_WIDTH.get(), MAX_HEIGHT.get(), DEFAULT_WIDTH.get(), DEFAULT_HEIGHT.get(), REQUIRE_OP.get(), MAX_URL_LENGTH.get()));
    }
}
