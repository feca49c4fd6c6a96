package z3;

/**
 * A task that finishes once: with a result, with an exception, or canceled. Its listeners in
 * {@link #b} are told when it finishes.
 */
public final class Task {
	public final Object a = new Object();
	public final TaskListenerQueue b = new TaskListenerQueue();
	// complete
	public boolean c;
	// canceled
	public boolean d;
	public Object e;
	public Exception f;

	/** True when the task finished with a result, neither failed nor canceled. */
	public final boolean d() {
		synchronized (a) {
			return c && !d && f == null;
		}
	}

	/** Finishes the task with a result. Does nothing if it has already finished. */
	public final void h(Object result) {
		synchronized (a) {
			if (c)
				return;
			c = true;
			e = result;
		}
		b.h(this);
	}

	/** Fails the task. Does nothing if it has already finished. */
	public final void e(Exception exception) {
		synchronized (a) {
			if (c)
				return;
			c = true;
			f = exception;
		}
		b.h(this);
	}

	/** Cancels the task. Does nothing if it has already finished. */
	public final void g() {
		synchronized (a) {
			if (c)
				return;
			c = true;
			d = true;
		}
		b.h(this);
	}
}
