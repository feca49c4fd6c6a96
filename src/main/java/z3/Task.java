/*
 * Holds a one-shot outcome guarded by lock. Each try-method sets complete plus one outcome field
 * under the lock, so only the first call gets through. Listeners are flushed after the lock is
 * released, so they can read this task or settle other tasks without holding it.
 */
package z3;

/**
 * A task that finishes once: with a result, with an exception, or canceled. Its listeners in
 * {@link #listeners} are told when it finishes.
 */
public final class Task {
	public final Object lock = new Object();
	public final TaskListenerQueue listeners = new TaskListenerQueue();
	/**
	 * Once true it never goes back to false; result, exception and canceled are written only at
	 * the same moment.
	 */
	public boolean complete;
	public boolean canceled;
	public Object result;
	public Exception exception;

	/** True when the task finished with a result, neither failed nor canceled. */
	public final boolean isSuccessful() {
		synchronized (lock) {
			return complete && !canceled && exception == null;
		}
	}

	/** Finishes the task with a result. Does nothing if it has already finished. */
	public final void trySetResult(Object result) {
		synchronized (lock) {
			if (complete)
				return;
			complete = true;
			this.result = result;
		}
		listeners.flush(this);
	}

	/** Fails the task. Does nothing if it has already finished. */
	public final void trySetException(Exception exception) {
		synchronized (lock) {
			if (complete)
				return;
			complete = true;
			this.exception = exception;
		}
		listeners.flush(this);
	}

	/** Cancels the task. Does nothing if it has already finished. */
	public final void trySetCanceled() {
		synchronized (lock) {
			if (complete)
				return;
			complete = true;
			canceled = true;
		}
		listeners.flush(this);
	}
}
