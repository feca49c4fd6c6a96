package z3;

/**
 * Owns a {@link Task} and can move it into the failed state.
 */
public final class TaskCompletionSource {
	public final Task a = new Task();

	/**
	 * Fails the task with the given exception. Does nothing if the task has
	 * already completed.
	 */
	public final void a(Exception exception) {
		Task task = this.a;
		if (exception == null)
			throw new NullPointerException("Exception must not be null");
		// Check and set happen under task.a's lock, so only the first of several calls stores its
		// exception; later calls return.
		synchronized (task.a) {
			if (task.c)
				return;
			task.c = true;
			task.f = exception;
		}
		task.b.h(task);
	}
}
