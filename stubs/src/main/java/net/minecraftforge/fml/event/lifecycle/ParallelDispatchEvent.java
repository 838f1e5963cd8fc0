// Stand-in for Forge's ParallelDispatchEvent: work queued here runs on the main thread after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	public final List<Runnable> work = new ArrayList<>();
	public CompletableFuture<Void> enqueueWork(Runnable r) {
		work.add(r);
		// The future is already complete though the work has not run, while Forge's future
		// completes after the work runs.
		return CompletableFuture.completedFuture(null);
	}
}
