/*
 * Stores listeners in arrival order. flush polls them one at a time under the queue's monitor and
 * calls each outside it, so a listener may add further listeners, and those are called in the same
 * flush.
 */
package z3;

import java.util.ArrayDeque;

/** The listeners queued on a {@link Task}, each handed the finished task once. */
public final class TaskListenerQueue {
	private final ArrayDeque<TaskListener> queue = new ArrayDeque<>();

	/** Queues a listener until the task finishes. */
	public final synchronized void add(TaskListener listener) {
		queue.add(listener);
	}

	/** Hands the finished task to each queued listener and empties the queue. */
	public final void flush(Task task) {
		while (true) {
			TaskListener listener;
			synchronized (this) {
				listener = queue.poll();
			}
			if (listener == null)
				return;
			listener.onComplete(task);
		}
	}
}
