/*
 * Links a finished source task to a next task through a Continuation. When the source completes,
 * onComplete posts a FinishedTaskStep on the executor, which runs the continuation and settles
 * next. onFailure settles next directly. next is only ever settled through its try-methods, so
 * whichever outcome arrives first is the one that sticks.
 */
package z3;

import java.util.concurrent.Executor;

public final class ContinuationListener implements TaskListener, OnSuccessListener, OnFailureListener {
	// selects which callback runnable onComplete() posts
	public final int kind;
	public final Executor executor;
	public final Continuation continuation;
	/**
	 * The task that receives the continuation's outcome; cancellation, exceptions and results all
	 * reach it.
	 */
	public final Task next;

	public ContinuationListener(Executor executor, Continuation callback, Task task, int kind) {
		this.kind = kind;
		this.executor = executor;
		this.continuation = callback;
		this.next = task;
	}

	@Override
	public final void onComplete(Task completedTask) {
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
	public final void onFailure(Exception exception) {
		// Failures go straight to next on the calling thread, not through the executor.
		next.trySetException(exception);
	}
}
