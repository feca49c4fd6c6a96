/*
 * Does the deferred work that ContinuationListener and ExecutorListener post, and casts owner
 * according to the code. For codes 24 and 25, a canceled source cancels next without running the
 * continuation, and a thrown exception fails next. Code 25 then forwards the returned task's
 * outcome through a listener queued on that task.
 */
package z3;

/**
 * Runs one step for a finished task on its owner's executor. Codes 24 and 25 run a
 * {@link ContinuationListener}'s continuation and complete its next task, 24 with the value it
 * returns and 25 with the outcome of the task it returns; 26, 27 and 28 hand the task to an
 * {@link ExecutorListener}'s listener.
 */
public final class FinishedTaskStep implements Runnable {
	public final Object owner;
	public final int code;
	public final Task task;

	public FinishedTaskStep(Object owner, int code, Task task) {
		this.owner = owner;
		this.code = code;
		this.task = task;
	}

	@Override
	public final void run() {
		switch (code) {
		case 24:
		case 25:
			ContinuationListener continuation = (ContinuationListener) owner;
			Task next = continuation.next;
			if (task.canceled) {
				next.trySetCanceled();
				return;
			}
			Object value;
			try {
				value = continuation.continuation.then(task);
			} catch (Exception e) {
				next.trySetException(e);
				return;
			}
			if (code == 24) {
				next.trySetResult(value);
				return;
			}
			// For code 25 the continuation's value is cast to Task, and the returned task's
			// outcome, not the value itself, settles next.
			Task returned = (Task) value;
			returned.listeners.add(done -> {
				if (done.canceled)
					next.trySetCanceled();
				else if (done.exception != null)
					next.trySetException(done.exception);
				else
					next.trySetResult(done.result);
			});
			// complete is read under the returned task's lock only after the listener is queued. A
			// task that finishes between add and this read is flushed by its own try-method, and
			// poll in flush hands each listener out only once, so next is settled a single time
			// either way.
			boolean finished;
			synchronized (returned.lock) {
				finished = returned.complete;
			}
			// A task that finished before the listener was queued is handed on here.
			if (finished)
				returned.listeners.flush(returned);
			break;
		case 26:
			((OnCompleteListener) ((ExecutorListener) owner).listener).onComplete(task);
			break;
		case 27:
			((OnFailureListener) ((ExecutorListener) owner).listener).onFailure(task.exception);
			break;
		case 28:
			((OnSuccessListener) ((ExecutorListener) owner).listener).onComplete(task);
			break;
		}
	}
}
