/*
 * Pairs one listener with the executor it runs on and, when a task completes, uses kind to decide
 * whether to post. Kind 0 posts on cancel, 1 always, 2 on failure and 3 on success. Each post
 * first checks under lock that listener is set, then calls execute outside the lock, so no
 * executor or listener code runs while the lock is held. Kinds 1 to 3 post FinishedTaskStep codes
 * 26 to 28, and kind 0 posts a CancelNextTask.
 */
package z3;

import java.util.concurrent.Executor;

public final class ExecutorListener implements TaskListener {
	// selects which kind of listener it holds and how onComplete() dispatches to it
	public final int kind;
	public final Executor executor;
	/**
	 * Guards reads of listener here and in CancelNextTask.
	 */
	public final Object lock = new Object();
	public final Object listener;

	public ExecutorListener(DirectExecutor executor, ContinuationListener listener) {
		this.kind = 0;
		this.executor = executor;
		this.listener = listener;
	}

	public ExecutorListener(Executor executor, OnCompleteListener listener) {
		this.kind = 1;
		this.executor = executor;
		this.listener = listener;
	}

	public ExecutorListener(Executor executor, OnFailureListener listener) {
		this.kind = 2;
		this.executor = executor;
		this.listener = listener;
	}

	// the int argument only tells this constructor apart from the first one
	public ExecutorListener(DirectExecutor executor, ContinuationListener listener,
			int kind) {
		this.kind = 3;
		this.executor = executor;
		this.listener = listener;
	}

	/**
	 * Kind 0 posts only when the task was canceled and a listener is present.
	 */
	private void postCancel(final Task completedTask) {
		if (completedTask.canceled) {
			synchronized (lock) {
				if (listener == null) {
					return;
				}
			}
			// Posted outside the lock; CancelNextTask takes the lock again before it reads
			// listener.
			executor.execute(new CancelNextTask(this));
		}
	}

	private void postComplete(final Task completedTask) {
		// The null check runs under lock, but the runnable is posted after the lock is released.
		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
		executor.execute(new FinishedTaskStep(this, 26, completedTask));
	}

	/**
	 * Kind 2 is skipped when the task succeeded or was canceled.
	 */
	private void postFailure(final Task completedTask) {
		// On a finished task, passing both checks means it holds an exception, which step 27 hands
		// on.
		if (completedTask.isSuccessful()
				|| completedTask.canceled)
			return;
		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
		executor.execute(new FinishedTaskStep(this, 27, completedTask));
	}

	@Override
	public final void onComplete(Task completedTask) {
		switch (kind) {
		case 0:
			postCancel(completedTask);
			break;
		case 1:
			postComplete(completedTask);
			break;
		case 2:
			postFailure(completedTask);
			break;
		default:
			// Kind 3 posts only when the task succeeded.
			if (completedTask.isSuccessful()) {
				synchronized (lock) {
					if (listener == null) {
						return;
					}
				}
				executor.execute(new FinishedTaskStep(this, 28, completedTask));
			}
		}
	}
}
