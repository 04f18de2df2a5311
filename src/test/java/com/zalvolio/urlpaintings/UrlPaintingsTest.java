package com.zalvolio.urlpaintings;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.zalvolio.urlpaintings.entity.*;
import com.zalvolio.urlpaintings.item.*;
import java.nio.file.*;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UrlPaintingsTest {
    final Level level = new Level(false);
    final Player player = new Player(level);
    final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

    void boot(Path configDir, String config) throws Exception {
        Files.writeString(configDir.resolve("urlpaintings-common.toml"), "[urlpaintings]\n" + config);
        IEventBus modBus = BusBuilder.builder().build();
        new UrlPaintingsMod(modBus, new ModContainer("urlpaintings", configDir));
        List.of(Registries.DATA_COMPONENT_TYPE, Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB)
                .forEach(registry -> modBus.post(new RegisterEvent(registry)));
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
    }

    String run(String command, int permissionLevel) {
        player.messages.clear();
        commands.execute(command, new CommandSourceStack(player, permissionLevel));
        return player.messages.get(0).getString();
    }
}
