/*
 * Checks, one job at a time, that the compact cannon mount hooks into Create, Create Big Cannons,
 * ComputerCraft, Simulated and Flywheel once the launcher has posted the mod's loading events. The
 * launcher runs once for the whole class. After that, each test builds its own level and places a
 * mount at AT with mount(). powered() also sets a cannon at the mount's anchor and then switches
 * power on, which is what starts assembly. Registries and static hooks are shared by every test. A
 * test that edits them, such as the peripheral one, puts the mod name back before it asserts.
 */
package com.example.compactmountcomponent;

import static com.example.compactmountcomponent.ModRegistry.*;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.compactmountcomponent.block.*;
import com.example.compactmountcomponent.client.*;
import com.example.compactmountcomponent.compat.*;
import com.simibubi.create.*;
import com.simibubi.create.api.behaviour.display.*;
import com.simibubi.create.api.contraption.*;
import com.simibubi.create.content.kinetics.*;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.content.kinetics.mechanicalArm.*;
import dan200.computercraft.api.peripheral.*;
import dev.engine_room.flywheel.api.visualization.*;
import dev.engine_room.flywheel.lib.visualization.*;
import dev.simulated_team.simulated.index.*;
import java.util.*;
import launcher.*;
import net.createmod.catnip.render.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;
import org.rassvet.cc_cbc.peripheral.*;
import rbasamoyai.createbigcannons.cannon_control.cannon_mount.*;
import rbasamoyai.createbigcannons.cannon_control.config.*;
import rbasamoyai.createbigcannons.cannon_control.contraption.*;
import rbasamoyai.createbigcannons.cannons.*;
import rbasamoyai.createbigcannons.cannons.big_cannons.breeches.quickfiring_breech.*;
import rbasamoyai.createbigcannons.index.*;

// The jobs of JOBS.md: a mount at AT has its anchor at ANCHOR when it faces north.
class JobsTest {
    static final BlockPos AT = new BlockPos(1, 64, 0);
    static final BlockPos ANCHOR = new BlockPos(0, 64, 0);
    /**
     * East neighbour of AT, on the side away from ANCHOR; tests put mount extensions here.
     */
    static final BlockPos SIDE = new BlockPos(2, 64, 0);
    /**
     * The test cannon's own facing property, which Cannon.getFacing reads to tell the mount which
     * way the cannon points.
     */
    static final Property<Direction> FACING = new Property<>();
    /**
     * One block shared by all tests; cannon() derives every cannon state from it.
     */
    static final Cannon CANNON = new Cannon();
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty server-side
     * level; client tests build their own with true.
     */
    final Level level = new Level(false);

    @BeforeAll
    static void load() {
        // Posts every loading event once, before any test, with these three optional mods listed
        // as present; the launcher always adds this mod's own id as well.
        Launcher.load("computercraft", "cc_cbc", "simulated");
    }

    /**
     * The cast fails if the level made no block entity at AT or one of another type.
     */
    static CompactCannonMountBlockEntity mount(Level level, Direction facing) {
        level.setBlockAndUpdate(AT, COMPACT_CANNON_MOUNT.get().defaultBlockState().setValue(CannonMountBlock.HORIZONTAL_FACING, facing));
        return (CompactCannonMountBlockEntity) level.getBlockEntity(AT);
    }

    static BlockState cannon(Direction facing) {
        return CANNON.defaultBlockState().setValue(FACING, facing);
    }

    /**
     * The order matters: the cannon must stand at the anchor before power is switched on, because
     * powering is what makes the mount try to assemble.
     */
    static CompactCannonMountBlockEntity powered(Level level, Direction facing, Direction cannonFacing) {
        var mount = mount(level, facing);
        level.setBlockAndUpdate(mount.getCannonAnchorPos(), cannon(cannonFacing));
        mount.setPowered(true);
        return mount;
    }

    /**
     * Returns the state the level actually stored at SIDE, so callers test what was placed.
     */
    static BlockState extension(Level level, Direction facing) {
        level.setBlockAndUpdate(SIDE, new CannonMountExtensionBlock(null).defaultBlockState().setValue(DirectionalKineticBlock.FACING, facing));
        return level.getBlockState(SIDE);
    }

    // The host's plain cannon: its contraption takes this block alone and faces its way.
    static final class Cannon extends Block implements CannonContraptionProviderBlock {
        Cannon() { super(null); }
        public AbstractMountedCannonContraption getCannonContraption() { return new AbstractMountedCannonContraption() { }; }
        public Direction getFacing(BlockState state) { return state.getValue(FACING); }
    }

    @Test
    void loadMod() {
        var p = COMPACT_CANNON_MOUNT.get().properties;
        var tab = (CreativeModeTab) RegisterEvent.REGISTRIES.get(Registries.CREATIVE_MODE_TAB).values().iterator().next();
        // One list compare covers several facts: the block's properties (hardness 3, resistance 6,
        // correct tool needed, no occlusion, not a redstone conductor), that the block entity type
        // refuses another block's state, the creative tab's title key and icon, and that exactly
        // one arm interaction point type was registered.
        assertEquals(List.of(3f, 6f, true, true, false, false, "itemGroup.compactmountcomponent", true, 1), List.of(p.hardness, p.resistance,
            p.requiresCorrectToolForDrops, p.noOcclusion, p.isRedstoneConductor.test(null, null, null), COMPACT_CANNON_MOUNT_BE.get().isValid(cannon(UP)),
            tab.title.getString(), tab.icon.get().is(COMPACT_CANNON_MOUNT_ITEM.get()), RegisterEvent.REGISTRIES.get(ArmInteractionPointType.REGISTRY).size()));
        // Needing the correct tool only has meaning if a tool tag names the block, so the pickaxe
        // mineable tag must be on the test classpath.
        assertNotNull(getClass().getResource("/data/minecraft/tags/block/mineable/pickaxe.json"));
    }

    @Test
    void place() {
        assertEquals(ANCHOR, mount(this.level, NORTH).getCannonAnchorPos());
    }

    @Test
    void wrench() {
        // Runs once on the server level and once on a client level; the mount must end up running
        // only on the client one.
        for (Level level : List.of(this.level, new Level(true))) {
            var mount = powered(level, NORTH, NORTH);
            var block = COMPACT_CANNON_MOUNT.get();
            // The first click, on the east face, must succeed. After the second click, on the top
            // face, the facing has gone from north to south and the vertical direction reads DOWN,
            // and the level has recorded three sounds.
            assertSame(InteractionResult.SUCCESS, block.onWrenched(mount.getBlockState(), new UseOnContext(level, AT, EAST)));
            block.onWrenched(mount.getBlockState(), new UseOnContext(level, AT, UP));
            assertEquals(List.of(SOUTH, DOWN, level.isClientSide, 3), List.of(mount.getBlockState().getValue(CannonMountBlock.HORIZONTAL_FACING),
                mount.getBlockState().getValue(CannonMountBlock.VERTICAL_DIRECTION), mount.isRunning(), level.sounds.size()));
        }
    }

    @Test
    void idleTick() {
        var mount = mount(this.level, NORTH);
        // With no cannon and no power, one tick leaves the yaw at 180 for a north-facing mount and
        // the pitch at 0.
        mount.tick();
        assertEquals(List.of(180f, 0f), List.of(mount.getYaw(1), mount.getPitch()));
    }

    @Test
    void assemble() {
        var mount = powered(this.level, EAST, UP);
        var entity = (PitchOrientedContraptionEntity) this.level.entities.get(0);
        // The cannon block is taken into the contraption, which leaves air at the anchor. The
        // entity stands at (1.5, 64, -0.5), and the mount's yaw and the entity's current and
        // previous yaws all start at 270, against 180 for the north-facing mount in idleTick.
        assertEquals(List.of(Level.AIR, new Vec3(1.5, 64, -0.5), 270f, 270f, 270f, 270f), List.of(this.level.getBlockState(mount.getCannonAnchorPos()),
            entity.position(), mount.getYaw(0), entity.prevYaw, entity.yRot, entity.yRotO));
    }

    @Test
    void assembleOutsideBuildHeight() {
        // y 320 is one above the top block of the default overworld, so assembly must fail: the
        // exception is kept on the block entity and the mount does not run.
        var high = new BlockPos(1, 320, 0);
        this.level.setBlockAndUpdate(high, COMPACT_CANNON_MOUNT.get().defaultBlockState());
        var mount = (CannonMountBlockEntity) this.level.getBlockEntity(high);
        mount.setPowered(true);
        assertTrue(mount.assemblyException != null && !mount.isRunning());
    }

    @Test
    void assembleCannonAcrossTheFacing() {
        // A cannon facing east lies across a north-facing mount, so power must not assemble it,
        // and the block must stay where it is.
        assertFalse(powered(this.level, NORTH, EAST).isRunning());
        assertEquals(cannon(EAST), this.level.getBlockState(ANCHOR));
    }

    @Test
    void dismount() {
        var mount = powered(this.level, NORTH, NORTH);
        // The rider is set down at (0.5, 64, 1.5), the x/z centre of the block just south of
        // ANCHOR.
        assertEquals(new Vec3(0.5, 64, 1.5), mount.getDismountPositionForContraption((PitchOrientedContraptionEntity) this.level.entities.get(0)));
    }

    @Test
    void shafts() {
        var mount = mount(this.level, NORTH);
        for (Direction face : Direction.values()) {
            // Shafts face east, west, up and down (every axis but Z), and no shaft faces north or
            // south on a north-facing mount.
            assertEquals(face.getAxis() != Axis.Z, COMPACT_CANNON_MOUNT.get().hasShaftTowards(this.level, AT, mount.getBlockState(), face));
        }
        // Asking with (0,-1,0) must route to the separate yaw interface, while SIDE routes to the
        // mount's own block entity.
        assertEquals(List.of(mount.getYawInterface(), mount), List.of(mount.getInterfacingBlockEntity(new BlockPos(0, -1, 0)), mount.getInterfacingBlockEntity(SIDE)));
    }

    @Test
    void itemHandlerAndPeripheral() {
        var mount = mount(this.level, NORTH);
        // Both capabilities must be served at AT. The item handler is asked with no side and the
        // peripheral is asked from above, and each must equal what the mount and the control
        // manager hand out.
        assertEquals(List.of(mount.getItemHandler(null), CannonMountControlManager.getPeripheral(mount)), List.of(
            this.level.getCapability(Capabilities.ItemHandler.BLOCK, AT, null), this.level.getCapability(PeripheralCapability.get(), AT, UP)));
        // Without CC: CBC, none.
        ModList.get().mods.remove("cc_cbc");
        // The providers must be cleared first. Otherwise the registration made by load() would
        // still answer, and the null check below would prove nothing.
        PeripheralCapability.get().providers.clear();
        CbcCompat.registerCapabilities(new RegisterCapabilitiesEvent());
        // Puts the mod name back before asserting, so later tests in the same run see it listed
        // again.
        ModList.get().mods.add("cc_cbc");
        assertNull(this.level.getCapability(PeripheralCapability.get(), AT, UP));
    }

    @Test
    void mountConfigAndDisplayLink() {
        // The mount's type must use the simple block-mount serializer, and its display link source
        // must be the same one Create Big Cannons gives its own mount.
        assertInstanceOf(SimpleBlockMountProperties.Serializer.class, CannonMountPropertiesHandler.get(COMPACT_CANNON_MOUNT_BE.get()));
        assertSame(CBCDisplaySources.CANNON_MOUNT.get(), DisplaySource.BY_BLOCK.get(COMPACT_CANNON_MOUNT.get()));
    }

    boolean attached(BlockState state, BlockPos pos, Direction towards) {
        // In this test setup, a check that answers PASS for every registered rule counts as not
        // attached.
        return BlockMovementChecks.isBlockAttachedTowards(state, this.level, pos, towards);
    }

    @Test
    void contraptionChecks() {
        var mount = mount(this.level, NORTH).getBlockState();
        // Expected results: a west-facing extension at SIDE holds west onto the mount, and the
        // mount holds east toward SIDE. At ANCHOR, a south-facing cannon is attached eastward, but
        // an east-facing one is not.
        assertEquals(List.of(true, true, true, false), List.of(attached(extension(this.level, WEST), SIDE, WEST),
            attached(mount, AT, EAST), attached(cannon(SOUTH), ANCHOR, EAST), attached(cannon(EAST), ANCHOR, EAST)));
        // Once a second mount stands at (3, 64, 0), an extension turned east toward it must no
        // longer count as attached west toward AT.
        this.level.setBlockAndUpdate(SIDE.relative(EAST), mount);
        assertFalse(attached(extension(this.level, EAST), SIDE, WEST));
    }

    @Test
    void simulatedChecks() {
        var mount = mount(this.level, NORTH).getBlockState();
        var extension = extension(this.level, WEST);
        this.level.setBlockAndUpdate(ANCHOR, cannon(UP));
        var additional = SimBlockMovementChecks.ADDITIONAL_BLOCKS.get(0);
        // Simulated's check gives SUCCESS for the west-facing extension at offset (-1,0,0) and
        // PASS when handed SIDE itself. The extra-blocks hook adds the cannon at ANCHOR unless
        // ANCHOR is already in the visited set.
        assertEquals(List.of("SUCCESS", "PASS", List.of(ANCHOR), List.of()), List.of(
            SimBlockMovementChecks.ATTACHED_CHECKS.get(0).check(extension, this.level, SIDE, new BlockPos(-1, 0, 0)).name(),
            SimBlockMovementChecks.ATTACHED_CHECKS.get(0).check(extension, this.level, SIDE, SIDE).name(),
            additional.get(mount, this.level, AT, Set.of()), additional.get(mount, this.level, AT, Set.of(ANCHOR))));
    }

    @Test
    void extensionPlacing() {
        var wrench = new ItemStack(AllItems.WRENCH.get());
        var none = new ItemStack(null);
        var placer = new LivingEntity(false, none, none);
        var regularMountBelow = new Level(false);
        regularMountBelow.setBlockAndUpdate(SIDE.relative(DOWN), CBCBlocks.CANNON_MOUNT.get().defaultBlockState());
        // Only the first case turns the extension to face the mount, giving WEST: a server level,
        // a plain placer and nothing below SIDE. A client level, a regular mount under SIDE, a
        // placer built with true, or a wrench in either of the placer's two stacks all leave it
        // facing NORTH as placed.
        assertEquals(List.of(WEST, NORTH, NORTH, NORTH, NORTH, NORTH), List.of(placeExtension(this.level, placer), placeExtension(new Level(true), placer),
            placeExtension(regularMountBelow, placer), placeExtension(new Level(false), new LivingEntity(true, none, none)),
            placeExtension(new Level(false), new LivingEntity(false, wrench, none)), placeExtension(new Level(false), new LivingEntity(false, none, wrench))));
    }

    /**
     * Places a north-facing mount and then a north-facing extension at SIDE, posts the placement
     * event after the block is already set, and reads back the extension's facing.
     */
    static Direction placeExtension(Level level, LivingEntity placer) {
        mount(level, NORTH);
        NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, SIDE, extension(level, NORTH), placer));
        return level.getBlockState(SIDE).getValue(DirectionalKineticBlock.FACING);
    }

    @Test
    void mechanicalArm() {
        mount(this.level, NORTH);
        var point = ArmInteractionPoint.create(this.level, AT, this.level.getBlockState(AT));
        // The arm must get a cannon mount point at AT, made by a registered type; a plain cannon
        // block must get no point at all.
        assertTrue(point instanceof CannonMountPoint && RegisterEvent.REGISTRIES.get(ArmInteractionPointType.REGISTRY).containsValue(point.type));
        assertNull(ArmInteractionPoint.create(this.level, ANCHOR, cannon(NORTH)));
    }

    // A client mount whose pitch interface turns at 8 rpm and its yaw interface at 16.
    static CompactCannonMountBlockEntity turning() {
        var mount = mount(new Level(true), NORTH);
        mount.setSpeed(8);
        mount.getYawInterface().setSpeed(16);
        return mount;
    }

    @Test
    void fallbackRenderer() {
        var mount = turning();
        var drawn = new ArrayList<SuperByteBuffer>();
        var renderer = ((BlockEntityRendererProvider<CompactCannonMountBlockEntity>)
            EntityRenderersEvent.RegisterRenderers.RENDERERS.get(mount.getType())).create(null);
        // Renders once with Flywheel visualization off and once with it on. Only the first pass
        // may draw, so a total of two buffers shows that the fallback draws nothing while Flywheel
        // handles the block.
        for (boolean visualized : List.of(false, true)) {
            VisualizationManager.supported = visualized;
            renderer.render(mount, 0, null, type -> buffer -> drawn.add((SuperByteBuffer) buffer), 15, 0);
        }
        // The yaw shaft on the Y axis comes first, at 16 × 0.3 = 4.8 degrees; the pitch shaft on
        // the X axis follows at 8 × 0.3 = 2.4.
        assertEquals(List.of(2, KineticBlockEntityRenderer.shaft(Axis.Y), (float) Math.toRadians(4.8), KineticBlockEntityRenderer.shaft(Axis.X),
            (float) Math.toRadians(2.4)), List.of(drawn.size(), drawn.get(0).state, drawn.get(0).angle, drawn.get(1).state, drawn.get(1).angle));
    }

    @Test
    void flywheelVisual() {
        var mount = turning();
        SimpleBlockEntityVisualizer<CompactCannonMountBlockEntity> visualizer =
            (SimpleBlockEntityVisualizer<CompactCannonMountBlockEntity>) SimpleBlockEntityVisualizer.VISUALIZERS.get(mount.getType());
        var visual = (CompactCannonMountVisual) visualizer.factory.create(new VisualizationContext(), mount, 0);
        var shafts = new ArrayList<RotatingInstance>();
        // Instances arrive pitch first, then yaw; the two gets below rely on that order.
        visual.collectCrumblingInstances(shaft -> shafts.add((RotatingInstance) shaft));
        var pitch = shafts.get(0);
        var yaw = shafts.get(1);
        // The offsets match rotationOffset for AT (1, 64, 0). Across the Y axis, 1 + 0 = 1 is odd,
        // which gives 22.5; across the X axis, 64 + 0 is even, which gives 0. The pitch speed is
        // 48 for 8 rpm.
        assertEquals(List.of(true, Axis.X, 0f, 48f, Axis.Y, 22.5f), List.of(visualizer.skipVanillaRender.test(mount), pitch.axis, pitch.offset, pitch.speed, yaw.axis, yaw.offset));
        // With the debugger off, the pitch shaft is tinted plain white.
        assertEquals(0xFFFFFF, pitch.color);
        mount.setSpeed(-4);
        KineticDebugger.active = true;
        visual.beginFrame(null);
        visual.updateLight(0);
        visual.delete();
        // After one frame, the pitch speed follows the new speed at the same factor of six (-4
        // gives -24, as 8 gave 48), and the debugger colours it by the mount. Relighting covers
        // both shafts in order, and deleting the visual deletes the yaw shaft too.
        assertEquals(List.of(-24f, mount, shafts, true), List.of(pitch.speed, pitch.color, visual.relit, yaw.deleted));
    }
}
