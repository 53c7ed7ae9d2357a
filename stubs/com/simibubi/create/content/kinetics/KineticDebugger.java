// Stand-in for Create.
package com.simibubi.create.content.kinetics;

public final class KineticDebugger {
    public static boolean active;

    public static boolean isActive() { return active; }
}
