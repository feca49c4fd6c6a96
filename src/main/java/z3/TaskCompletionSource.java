/*
 * Lets a producer fail its task. setException rejects null, then marks the task complete and
 * stores the exception under the task's lock, and flushes the listeners outside it, as
 * Task.trySetException does.
 */
package z3;

/**
 * Owns a {@link Task} and can move it into the failed state.
 */
public final class TaskCompletionSource {
	public final Task task = new Task();

	/**
	 * Fails the task with the given exception. Does nothing if the task has
	 * already completed.
	 */
	public final void setException(Exception exception) {
		if (exception == null)
			throw new NullPointerException("Exception must not be null");
		// Check and set happen under the task's lock, so only the first of several calls stores its
		// exception; later calls return.
		synchronized (task.lock) {
			if (task.complete)
				return;
			task.complete = true;
			task.exception = exception;
		}
		task.listeners.flush(task);
	}
}
