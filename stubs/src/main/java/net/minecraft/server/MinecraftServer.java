// Stand-in for Minecraft 1.20.1's MinecraftServer (not the real game): runs tasks on the world's thread, else next tick.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class MinecraftServer implements Executor {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private volatile Thread serverThread = Thread.currentThread();

    @Override
    public void execute(Runnable task) {
        if (Thread.currentThread() == serverThread) {
            task.run();
        } else {
            tasks.add(task);
        }
    }

    public void runQueuedTasks() {
        serverThread = Thread.currentThread();
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}
