/*
 * Places a URL painting from the held stack's painting data when the player uses it on the side of
 * a block, and shows that data in the tooltip. useOn rejects floors, ceilings, denied positions
 * and stacks without a URL, then builds the entity one block out from the clicked face. The entity
 * is added to the world only on the server, and only after survives() accepts the spot. create
 * builds a stack that carries given painting data, the same shape the tooltip and placement read.
 */
package com.zalvolio.urlpaintings.item;

import com.zalvolio.urlpaintings.ModDataComponents;
import com.zalvolio.urlpaintings.UrlPaintingsMod;
import com.zalvolio.urlpaintings.entity.UrlPaintingEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class UrlPaintingItem extends Item {
    private final EntityType<? extends UrlPaintingEntity> type;

    public UrlPaintingItem(EntityType<? extends UrlPaintingEntity> type, Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPos clicked = context.getClickedPos();
        Direction face = context.getClickedFace();
        // The painting hangs in the block adjacent to the clicked face, not inside the clicked
        // block.
        BlockPos placePos = clicked.relative(face);
        Player player = context.getPlayer();
        ItemStack stack = context.getItemInHand();
        Level level = context.getLevel();

        // Only wall faces are accepted, since floor and ceiling placement is refused outright.
        if (face.getAxis().isVertical()) {
            return InteractionResult.FAIL;
        }

        if (player != null && !player.mayUseItemAt(placePos, face, stack)) {
            return InteractionResult.FAIL;
        }

        ModDataComponents.PaintingData data = stack.get(ModDataComponents.PAINTING_DATA.get());
        // A blank URL counts as missing; the message is sent only from the server so the player
        // sees it once.
        if (data == null || data.url() == null || data.url().isBlank()) {
            if (player != null && !level.isClientSide) {
                player.displayClientMessage(Component.literal("§cThis painting has no image URL. Use /urlpaint <url>"), true);
            }
            return InteractionResult.FAIL;
        }

        UrlPaintingEntity painting = new UrlPaintingEntity(level, placePos, face, data.url(), data.width(), data.height());

        // survives() checks the wall support and free space for the full width and height given to
        // the entity.
        if (!painting.survives()) {
            if (player != null && !level.isClientSide) {
                player.displayClientMessage(Component.literal("§cCan't place here — need a solid wall and enough empty space ("
                        + data.width() + "x" + data.height() + " blocks)."), true);
            }
            // CONSUME ends the use here without placing anything or using up the item.
            return InteractionResult.CONSUME;
        }

        if (!level.isClientSide) {
            painting.playPlacementSound();
            level.gameEvent(player, GameEvent.ENTITY_PLACE, painting.position());
            level.addFreshEntity(painting);
            UrlPaintingsMod.LOGGER.info("Placed URL painting at {} facing {} size {}x{} url={}",
                    placePos, face, data.width(), data.height(), data.url());
        }
        // Shrinking runs on both sides so the client's held count drops at once, while the entity
        // itself exists only on the server.
        stack.shrink(1);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        ModDataComponents.PaintingData data = stack.get(ModDataComponents.PAINTING_DATA.get());
        if (data != null) {
            String url = data.url();
            // URLs longer than 48 characters are cut to 45 plus three dots, so a 60-character URL
            // shows as 48.
            if (url.length() > 48) url = url.substring(0, 45) + "...";
            tooltip.add(Component.literal("§7" + url));
            tooltip.add(Component.literal("§8Size: " + data.width() + "x" + data.height() + " blocks"));
        } else {
            tooltip.add(Component.literal("§8No image — use /urlpaint <url>"));
        }
    }

    /**
     * Width and height are stored as given; the entity raises any value below 1 to 1 when it is
     * placed.
     */
    public static ItemStack create(String url, int width, int height) {
        ItemStack stack = new ItemStack(ModItems.URL_PAINTING.get());
        stack.set(ModDataComponents.PAINTING_DATA.get(), new ModDataComponents.PaintingData(url, width, height));
        return stack;
    }
}
