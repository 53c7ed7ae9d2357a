/*
 * Mod entry point: the constructor registers all deferred content through ModRegistry on the mod
 * bus, then hooks CbcCompat into capability registration, common setup and the game bus's
 * extension-placed event.
 */
package com.example.compactmountcomponent;

import com.example.compactmountcomponent.compat.CbcCompat;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(CompactMountComponent.MODID)
public final class CompactMountComponent {

    public static final String MODID = "compactmountcomponent";

    public CompactMountComponent(IEventBus modBus) {
        ModRegistry.register(modBus);

        modBus.addListener(CbcCompat::registerCapabilities);
        // enqueueWork runs commonSetup on the main thread after parallel setup, not on the loading
        // worker thread.
        modBus.addListener(FMLCommonSetupEvent.class, event -> event.enqueueWork(CbcCompat::commonSetup));
        NeoForge.EVENT_BUS.addListener(CbcCompat::onExtensionPlaced);
    }
}
