/*
 * Runnable that ExecutorListener kind 0 posts when a task was canceled; it cancels the held
 * ContinuationListener's next task unless that task has already finished.
 */
package z3;

public final class CancelNextTask implements Runnable {
	public final ExecutorListener owner;

	public CancelNextTask(ExecutorListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		// The listener is read and called while holding the owner's lock.
		synchronized (owner.lock) {
			Object listener = owner.listener;
			if (listener != null)
				((ContinuationListener) listener).next.trySetCanceled();
		}
	}
}
