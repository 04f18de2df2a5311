// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {
    public CommandDispatcher() { super("", null); }
    public void register(ArgumentBuilder<S> command) { then(command); }
    public int execute(String input, S source) {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = this;
        while (!input.isEmpty()) {
            String word = input.split(" ")[0];
            node = node.arguments.stream().filter(a -> a.requirement.test(source) && (a.type != null || a.name.equals(word))).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown or incomplete command"));
            String value = node.type != null ? input : word;
            arguments.put(node.name, value);
            input = input.substring(Math.min(input.length(), value.length() + 1));
        }
        if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command");
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
