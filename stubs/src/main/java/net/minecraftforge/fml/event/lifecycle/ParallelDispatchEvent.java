// Stand-in for Forge 47's ParallelDispatchEvent (not the real Forge): work enqueued here runs after the event's dispatch.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();
    private final CompletableFuture<Void> done = new CompletableFuture<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        work.add(runnable);
        return done;
    }

    /** Runs the enqueued work (stand-in only: the loader's part). */
    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
        done.complete(null);
    }
}
