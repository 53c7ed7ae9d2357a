// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<T> key;
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<?>> entries = new LinkedHashMap<>();

    DeferredRegister(ResourceKey<T> key, String namespace) {
        this.key = key;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<T> key, String namespace) {
        return new DeferredRegister<>(key, namespace);
    }

    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }

    /**
     * A repeated name is accepted here and gets a second holder, unlike NeoForge, which throws on
     * a duplicate registration.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        return this.add(new DeferredHolder<>(), name, supplier);
    }

    <H extends DeferredHolder<T, ?>> H add(H holder, String name, Supplier<?> supplier) {
        holder.id = ResourceLocation.fromNamespaceAndPath(this.namespace, name);
        this.entries.put(holder, supplier);
        return holder;
    }

    /**
     * Calling this twice adds a second listener here, unlike NeoForge, which throws when a
     * register is attached to more than one bus.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> this.entries.forEach((holder, supplier) -> {
            if (event.key.equals(this.key)) {
                holder.value = supplier.get();
                RegisterEvent.REGISTRIES.computeIfAbsent(this.key, key -> new LinkedHashMap<>()).put(holder.id, holder.value);
            }
        }));
    }

    public static final class Blocks extends DeferredRegister<Block> {
        Blocks(String namespace) { super(Registries.BLOCK, namespace); }

        @Override
        public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) {
            return this.add(new DeferredBlock<>(), name, supplier);
        }
    }

    public static final class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(Registries.ITEM, namespace); }

        public DeferredItem<BlockItem> registerSimpleBlockItem(String name, Supplier<? extends Block> block) {
            return this.add(new DeferredItem<>(), name, () -> new BlockItem(block.get()));
        }
    }
}
