// The start, a stand-in for NeoForge's loader: loads the mod as a client and prints what landed.
package launcher;

import com.example.compactmountcomponent.*;
import com.example.compactmountcomponent.client.*;
import com.simibubi.create.api.behaviour.display.*;
import com.simibubi.create.api.contraption.*;
import com.simibubi.create.content.kinetics.mechanicalArm.*;
import dan200.computercraft.api.peripheral.*;
import dev.engine_room.flywheel.lib.visualization.*;
import dev.simulated_team.simulated.index.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.registries.*;
import rbasamoyai.createbigcannons.cannon_control.config.*;

public final class Launcher {
    public static void main(String[] args) {
        load(args);
        RegisterEvent.REGISTRIES.forEach((registry, entries) -> System.out.println(registry.location() + ": " + entries.keySet()));
        BlockEntityType<?> type = ModRegistry.COMPACT_CANNON_MOUNT_BE.get();
        System.out.println("item handler, peripheral, mount config serializer, display source, renderer, visualizer: " + Stream.of(
            Capabilities.ItemHandler.BLOCK.providers.get(type), PeripheralCapability.get().providers.get(type), CannonMountPropertiesHandler.get(type),
            DisplaySource.BY_BLOCK.get(ModRegistry.COMPACT_CANNON_MOUNT.get()), EntityRenderersEvent.RegisterRenderers.RENDERERS.get(type),
            SimpleBlockEntityVisualizer.VISUALIZERS.get(type)).map(hook -> hook != null).toList());
        System.out.println("attached checks of Create, of Simulated, additional blocks: " + List.of(BlockMovementChecks.ATTACHED_CHECKS.size(),
            SimBlockMovementChecks.ATTACHED_CHECKS.size(), SimBlockMovementChecks.ADDITIONAL_BLOCKS.size()));
    }

    public static void load(String... mods) {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus modBus = BusBuilder.builder().build();
        ModList.get().mods.add(CompactMountComponent.MODID);
        ModList.get().mods.addAll(List.of(mods));
        new CompactMountComponent(modBus);
        modBus.register(ClientSetup.class);
        // Posts RegisterEvent for these five registries only, where NeoForge posts one for every
        // registry.
        for (ResourceKey<?> registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
                Registries.CREATIVE_MODE_TAB, ArmInteractionPointType.REGISTRY)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new FMLClientSetupEvent()).work.forEach(Runnable::run);
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }
}
