/*
 * JUnit tests that drive the mod only through Game.play. Each test gets a fresh Game whose config
 * folder is its own temporary directory, and compares the text each command line returns. They
 * check the creative tab and tooltips, placement rules, breaking and drops, save-data and
 * spawn-packet round trips, the data component codec, and config clamping.
 */
package com.zalvolio.urlpaintings;

import static com.zalvolio.urlpaintings.config.UrlPaintingsConfig.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalvolio.urlpaintings.entity.*;
import game.Game;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// Boots the mod through the example, by its wall at z 0.
class UrlPaintingsTest {
    /**
     * PLACED is a successful server-side use: the result CONSUME, then the place sound. CANT is
     * the same result with the no-room message.
     */
    static final String CAT = "give cat.png 3 2", PLACED = "CONSUME\nsound entity.painting.place",
            CANT = "CONSUME\nCan't place here — need a solid wall and enough empty space (3x2 blocks).",
            ITEM = "cat.png, Size: 3x2 blocks", BLANK = "No image — use /urlpaint <url>";
    @TempDir
    Path dir;
    Game game;

    @BeforeEach
    void boot() {
        game = new Game(dir);
    }

    List<String> play(String... lines) {
        return Arrays.stream(lines).map(game::play).toList();
    }

    static List<?> state(UrlPaintingEntity p) {
        return List.of(p.getUrl(), p.getPaintingWidth(), p.getPaintingHeight(), p.getDirection(), p.getBoundingBox());
    }

    @Test
    void loadingFillsTheTabAndTooltipsCutUrlsPast48Characters() {
        // A 49-character URL is over 48, so the tooltip keeps 45 characters and adds three dots;
        // the give line prints nothing, hence the empty string.
        assertEquals(List.of("itemGroup.urlpaintings after [minecraft:spawn_eggs], icon: " + BLANK + "\nitem: " + BLANK, "",
                "a".repeat(45) + "..., Size: 1x1 blocks"), play("tab", "give " + "a".repeat(49) + " 1 1", "inv"));
    }

    @Test
    void placingNeedsAUrlAndAFreeWall() {
        // Traced: facing up fails; north at (0, 64, 0) places; a second cat at (1, 65, 0) overlaps
        // it and stays in the inventory; b places south at (5, 64, 0); the blank item fails for
        // lack of a URL; inv lists the newest stack first.
        assertEquals(List.of("", "FAIL", PLACED, "", CANT, "", PLACED, "", "FAIL\nThis painting has no image URL. Use /urlpaint <url>", BLANK + "\n" + ITEM),
                play(CAT, "use 0 64 0 up", "use 0 64 0 north", CAT, "use 1 65 0 north",
                        "give b 2 1", "use 5 64 0 south", "give", "use 0 60 0 west", "inv"));
        // The north painting spans x -1 to 2 and lies 1/16 block thick in front of z 0; the 2x1
        // south one lies from z 1 to 1.0625.
        assertEquals(List.of(new AABB(-1, 64, -0.0625, 2, 66, 0), new AABB(5, 64, 1, 7, 65, 1.0625)),
                game.level.entities.stream().map(e -> e.getBoundingBox()).toList());
    }

    @Test
    void breakingDropsTheItemUnlessCreativeOrDropsAreOff() {
        play(CAT, "use 0 64 0 north", CAT, "use 4 64 0 north", CAT, "use -4 64 0 north");
        assertEquals(List.of("", ITEM, "sound entity.painting.break\ndropped: " + ITEM), play("pick", "inv", "break"));
        game.player.creative = true;
        assertEquals("sound entity.painting.break", game.play("break"));
        game.level.getGameRules().off.add(GameRules.RULE_DOENTITYDROPS);
        // With doEntityDrops off, even the break sound is gone, not just the drop.
        assertEquals("", game.play("break"));
    }

    @Test
    void savedAndSyncedCopiesMatch() {
        var type = ModEntities.URL_PAINTING.get();
        var painting = new UrlPaintingEntity(game.level, new BlockPos(3, 64, -1), Direction.EAST, "a.png", 3, 2);
        var saved = new UrlPaintingEntity(type, game.level);
        var synced = new UrlPaintingEntity(type, new Level(true));
        var tag = new CompoundTag();
        painting.addAdditionalSaveData(tag);
        saved.readAdditionalSaveData(tag);
        synced.recreateFromPacket((ClientboundAddEntityPacket) painting.getAddEntityPacket(null));
        synced.setUrl("a.png");
        synced.setPaintingWidth(3);
        synced.setPaintingHeight(2);
        assertEquals(List.of(state(painting), state(painting)), List.of(state(saved), state(synced)));
        tag.clear();
        // Facing 1 alone reads as WEST, since the 2D order is south, west, north, east; the
        // missing URL and size come back as empty and 1x1.
        tag.putInt("Facing", 1);
        saved = new UrlPaintingEntity(type, game.level);
        saved.readAdditionalSaveData(tag);
        assertEquals(List.of("", 1, 1, Direction.WEST), state(saved).subList(0, 4));
        var codec = ModDataComponents.PAINTING_DATA.get().codec();
        assertEquals(new ModDataComponents.PaintingData("a", 3, 2), codec.decode().apply(codec.encode().apply(new ModDataComponents.PaintingData("a", 3, 2))));
    }

    @Test
    void configValuesAreClampedOrDefaulted() throws Exception {
        // maxWidth 99 is clamped to 16 and maxHeight 0 to 1, the non-number defaultWidth falls
        // back to 2, and the new Game reloads the shared static spec.
        Files.writeString(dir.resolve("urlpaintings-common.toml"), "[urlpaintings]\nmaxWidth = 99\nmaxHeight = 0\ndefaultWidth = \"x\"\nrequireOp = true");
        new Game(dir);
        assertEquals(List.of(16, 1, 2, true), List.of(MAX_WIDTH.get(), MAX_HEIGHT.get(), DEFAULT_WIDTH.get(), REQUIRE_OP.get()));
    }
}
