package z3;

import java.util.ArrayDeque;

/** The listeners queued on a {@link m_2}, each handed the finished task once. */
public final class n_2 {
	private final ArrayDeque<k_2> a = new ArrayDeque<>();

	/** Queues a listener until the task finishes. */
	public final synchronized void a(k_2 listener) {
		a.add(listener);
	}

	/** Hands the finished task to each queued listener and empties the queue. */
	public final void h(m_2 task) {
		while (true) {
			k_2 listener;
			synchronized (this) {
				listener = a.poll();
			}
			if (listener == null)
				return;
			listener.a(task);
		}
	}
}
