package com.zalvolio.urlpaintings;

import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zalvolio.urlpaintings.ModDataComponents.PaintingData;
import com.zalvolio.urlpaintings.entity.*;
import com.zalvolio.urlpaintings.item.ModItems;
import game.Game;
import java.nio.file.*;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UrlPaintingsTest {
    static final String ITEM = "1 x urlpaintings:url_painting\n  ";
    static final String CANT = "CONSUME\nCan't place here — need a solid wall and enough empty space (2x2 blocks).";
    @TempDir
    Path dir;

    Game boot(String config) throws Exception {
        Files.writeString(dir.resolve("urlpaintings-common.toml"), "[urlpaintings]\n" + config);
        return new Game(dir);
    }

    static List<Object> state(UrlPaintingEntity p) {
        return List.of(p.getUrl(), p.getPaintingWidth(), p.getPaintingHeight(), p.getDirection(), p.getPos(), p.getBoundingBox());
    }

    @Test
    void loadingListsTheBlankPaintingInItsTabAfterSpawnEggs() throws Exception {
        String blank = ITEM + "No image — use /urlpaint <url>";
        assertEquals("itemGroup.urlpaintings after [minecraft:spawn_eggs], icon and items:\n" + blank + "\n" + blank, boot("").play("tab"));
    }

    @Test
    void urlpaintGivesPaintingsThatStackAndCutLongUrlsInTheTooltip() throws Exception {
        Game game = boot("");
        String url = "https://example.com/" + "a".repeat(28);
        assertEquals("Gave a 3x2 URL painting: " + url, game.play("/urlpaint " + url + " 3 2"));
        game.play("/urlpaint " + url + "b");
        game.play("/urlpaint " + url + "b");
        assertEquals(ITEM + url + "\n  Size: 3x2 blocks\n2" + ITEM.substring(1) + url.substring(0, 45) + "...\n  Size: 2x2 blocks", game.play("inv"));
    }

    @Test
    void urlpaintRefusesBadInputAndFollowsTheConfig() throws Exception {
        Game game = boot("requireOp = true\nmaxWidth = 99\ndefaultHeight = \"tall\"");
        assertEquals("error: Unknown or incomplete command", game.play("/urlpaint a.png"));
        game.play("op");
        assertEquals("Width must be a whole number from 1 to 16.", game.play("/urlpaint a.png 17"));
        assertEquals("Width must be a whole number from 1 to 16.", game.play("/urlpaint a.png two 1"));
        assertEquals("Height must be a whole number from 1 to 8.", game.play("/urlpaint a.png 1 0"));
        assertEquals("URL is too long (max 1024 characters).", game.play("/urlpaint " + "a".repeat(1025)));
        assertEquals("", game.play("inv"));
        assertEquals("Gave a 16x2 URL painting: a.png", game.play("/urlpaint a.png 16"));
    }

    @Test
    void usePlacesOnFreeWallsOnly() throws Exception {
        Game game = boot("");
        game.player.inventory.add(ModItems.URL_PAINTING.get().getDefaultInstance());
        assertEquals("FAIL\nThis painting has no image URL. Use /urlpaint <url>", game.play("use 0 64 0 north"));
        game.player.inventory.clear();
        game.play("/urlpaint a.png");
        game.play("/urlpaint a.png");
        assertEquals("FAIL", game.play("use 0 64 0 up"));
        assertEquals(CANT, game.play("use 20 64 0 north"));
        game.level.solidBlocks.add(new BlockPos(-1, 65, -1));
        assertEquals(CANT, game.play("use 0 64 0 north"));
        game.level.solidBlocks.clear();
        game.play("op");
        assertEquals(CANT, game.play("use 0 64 0 north"));
    }
}
