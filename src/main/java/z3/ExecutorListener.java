package z3;

import java.util.concurrent.Executor;

public final class ExecutorListener implements TaskListener {
	// selects which kind of listener l holds and how a() dispatches to it
	public final int i;
	public final Executor j;
	public final Object k = new Object();
	public final Object l;

	public ExecutorListener(DirectExecutor executor, ContinuationListener listener) {
		this.i = 0;
		this.j = executor;
		this.l = listener;
	}

	public ExecutorListener(Executor executor, OnCompleteListener listener) {
		this.i = 1;
		this.j = executor;
		this.l = listener;
	}

	public ExecutorListener(Executor executor, OnFailureListener listener) {
		this.i = 2;
		this.j = executor;
		this.l = listener;
	}

	// the int argument only tells this constructor apart from the first one
	public ExecutorListener(DirectExecutor executor, ContinuationListener listener,
			int kind) {
		this.i = 3;
		this.j = executor;
		this.l = listener;
	}

	/**
	 * Kind 0 posts only when the task's d flag is set and a listener is present.
	 */
	private void b(final Task completedTask) {
		if (completedTask.d) {
			synchronized (k) {
				if ((ContinuationListener) l == null) {
					return;
				}
			}
			j.execute(new CancelNextTask(this));
		}
	}

	private void c(final Task completedTask) {
		// The null check runs under k, but the runnable is posted after the lock is released.
		synchronized (k) {
			if ((OnCompleteListener) l == null) {
				return;
			}
		}
		j.execute(new FinishedTaskStep(this, 26, completedTask));
	}

	/**
	 * Kind 2 is skipped when either d() or the d flag is true.
	 */
	private void d(final Task completedTask) {
		if (completedTask.d()
				|| completedTask.d)
			return;
		synchronized (k) {
			if ((OnFailureListener) l == null) {
				return;
			}
		}
		j.execute(new FinishedTaskStep(this, 27, completedTask));
	}

	@Override
	public final void a(Task completedTask) {
		switch (i) {
		case 0:
			b(completedTask);
			break;
		case 1:
			c(completedTask);
			break;
		case 2:
			d(completedTask);
			break;
		default:
			// Kind 3 posts only when d() is true.
			if (completedTask.d()) {
				synchronized (k) {
					if ((OnSuccessListener) l == null) {
						return;
					}
				}
				j.execute(new FinishedTaskStep(this, 28, completedTask));
			}
		}
	}
}
