package z3;

import java.util.concurrent.Executor;

public final class ContinuationListener implements TaskListener, OnSuccessListener, OnFailureListener {
	// selects which callback runnable a() posts
	public final int i;
	public final Executor j;
	public final Continuation k;
	public final Task l;

	public ContinuationListener(Executor executor, Continuation callback, Task task, int kind) {
		this.i = kind;
		this.j = executor;
		this.k = callback;
		this.l = task;
	}

	@Override
	public final void a(Task completedTask) {
		int kind = i;
		Executor executor = this.j;
		// Kind 0 posts runnable code 24 and any other kind posts 25, passing the completed task
		// along.
		switch (kind) {
		case 0:
			executor.execute(new FinishedTaskStep(this, 24, completedTask));
			break;
		default:
			executor.execute(new FinishedTaskStep(this, 25, completedTask));
			break;
		}
	}

	@Override
	public final void q(Exception exception) {
		// Failures go straight to l on the calling thread, not through the executor.
		l.e(exception);
	}
}
