// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import net.neoforged.bus.api.*;

public class ParallelDispatchEvent extends Event {
    public final List<Runnable> work = new ArrayList<>();

    /**
     * Only appends the task to work and returns nothing; NeoForge runs it later on the main thread
     * and returns a future.
     */
    public void enqueueWork(Runnable work) { this.work.add(work); }
}
