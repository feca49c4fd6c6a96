package z3;

import java.util.ArrayDeque;

/** The listeners queued on a {@link Task}, each handed the finished task once. */
public final class TaskListenerQueue {
	private final ArrayDeque<TaskListener> a = new ArrayDeque<>();

	/** Queues a listener until the task finishes. */
	public final synchronized void a(TaskListener listener) {
		a.add(listener);
	}

	/** Hands the finished task to each queued listener and empties the queue. */
	public final void h(Task task) {
		while (true) {
			TaskListener listener;
			synchronized (this) {
				listener = a.poll();
			}
			if (listener == null)
				return;
			listener.a(task);
		}
	}
}
