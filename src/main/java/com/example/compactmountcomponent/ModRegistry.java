/*
 * Holds the mod's deferred registers and the content they hold: the compact cannon mount block,
 * its block item, its block entity type, a creative tab and a Create arm interaction point type.
 * Entries are added when the class initializes, through the static fields and the static block.
 * register(modBus) then attaches each register to the bus so the entries are created during
 * registration. The arm point type lets Create mechanical arms work the mount through Create Big
 * Cannons' cannon-mount point.
 */
package com.example.compactmountcomponent;

import com.example.compactmountcomponent.block.CompactCannonMountBlock;
import com.example.compactmountcomponent.block.CompactCannonMountBlockEntity;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPoint;
import com.simibubi.create.content.kinetics.mechanicalArm.ArmInteractionPointType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import rbasamoyai.createbigcannons.cannon_control.cannon_mount.CannonMountBlockEntity;
import rbasamoyai.createbigcannons.cannons.big_cannons.breeches.quickfiring_breech.CannonMountPoint;

public final class ModRegistry {

    private static final String ID = CompactMountComponent.MODID;

    private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(ID);
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ID);
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
        DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ID);
    private static final DeferredRegister<CreativeModeTab> TABS =
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ID);
    /**
     * This register targets Create's arm interaction point type registry by its key,
     * create:arm_interaction_point_type, so it only names the target registry and does not hold a
     * registry object.
     */
    private static final DeferredRegister<ArmInteractionPointType> ARM_POINT_TYPES =
        DeferredRegister.create(ResourceKey.<ArmInteractionPointType>createRegistryKey(
            ResourceLocation.fromNamespaceAndPath("create", "arm_interaction_point_type")
        ), ID);

    /**
     * noOcclusion stops the block hiding neighbouring faces. isRedstoneConductor returns false for
     * every state, so the block never conducts redstone power as a solid block would.
     */
    public static final DeferredBlock<CompactCannonMountBlock> COMPACT_CANNON_MOUNT =
        BLOCKS.register("compact_cannon_mount",
            () -> new CompactCannonMountBlock(BlockBehaviour.Properties.of()
                .mapColor(MapColor.PODZOL)
                .strength(3.0f, 6.0f)
                .sound(SoundType.NETHERITE_BLOCK)
                .requiresCorrectToolForDrops()
                .noOcclusion()
                .isRedstoneConductor((state, level, pos) -> false)));

    public static final DeferredItem<BlockItem> COMPACT_CANNON_MOUNT_ITEM = ITEMS.registerSimpleBlockItem(
        "compact_cannon_mount",
        COMPACT_CANNON_MOUNT
    );

    /**
     * The supplier calls COMPACT_CANNON_MOUNT.get(), so it only works once the block exists.
     * build(null) supplies no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CompactCannonMountBlockEntity>> COMPACT_CANNON_MOUNT_BE =
        BLOCK_ENTITIES.register("compact_cannon_mount",
            () -> BlockEntityType.Builder.of(CompactCannonMountBlockEntity::new, COMPACT_CANNON_MOUNT.get()).build(null));

    static {
        // The tab's holder is not kept, so it is registered here. The mount item is both its icon
        // and its only entry.
        TABS.register("compact_mount_component_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup." + ID))
            .icon(() -> new ItemStack(COMPACT_CANNON_MOUNT_ITEM.get()))
            .displayItems((params, output) -> output.accept(COMPACT_CANNON_MOUNT_ITEM.get()))
            .build());

        // CompactMountArmPointType::new is the supplier for the entry compact_cannon_mount in
        // Create's registry.
        ARM_POINT_TYPES.register("compact_cannon_mount", CompactMountArmPointType::new);
    }

    private ModRegistry() {
    }

    /**
     * Must run while the mod bus is still being set up, as from the CompactMountComponent
     * constructor. Any register not attached here never has its entries created.
     */
    static void register(IEventBus modBus) {
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        BLOCK_ENTITIES.register(modBus);
        TABS.register(modBus);
        ARM_POINT_TYPES.register(modBus);
    }

    /**
     * Accepts only this mod's block and reuses Create Big Cannons' CannonMountPoint for the actual
     * arm interaction.
     */
    private static final class CompactMountArmPointType extends ArmInteractionPointType {
        @Override
        public boolean canCreatePoint(Level level, BlockPos pos, BlockState state) {
            // Both checks are needed: the block check excludes other mounts, and the block entity
            // check rejects a position whose entity is missing or of another type.
            return state.getBlock() instanceof CompactCannonMountBlock
                && level.getBlockEntity(pos) instanceof CannonMountBlockEntity;
        }

        @Override
        public ArmInteractionPoint createPoint(Level level, BlockPos pos, BlockState state) {
            return new CannonMountPoint(this, level, pos, state);
        }
    }
}
