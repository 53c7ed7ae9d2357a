/*
 * Exposes the compact mount block entity to ComputerCraft through the cannon mount peripheral from
 * CC: CBC; the side is ignored, so every side gets the same lookup.
 */
package com.example.compactmountcomponent.compat;

import com.example.compactmountcomponent.ModRegistry;

import dan200.computercraft.api.peripheral.PeripheralCapability;

import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

import org.rassvet.cc_cbc.peripheral.CannonMountControlManager;

/** Only used when both ComputerCraft and CC: CBC are loaded. */
final class CcCbcCompat {
    private CcCbcCompat() {
    }

    static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(PeripheralCapability.get(), ModRegistry.COMPACT_CANNON_MOUNT_BE.get(),
                (be, side) -> CannonMountControlManager.getPeripheral(be));
    }
}
