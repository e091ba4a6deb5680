// Stand-in for Forge 47's ParallelDispatchEvent (not the real Forge): enqueued work runs after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        return CompletableFuture.runAsync(runnable, work::add);
    }

    /** Runs the enqueued work (stand-in only: the loader's part). */
    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
    }
}
