package z3;

/**
 * Runs one step for a finished task on its owner's executor. Codes 24 and 25 run a
 * {@link ContinuationListener}'s continuation and complete its next task, 24 with the value it
 * returns and 25 with the outcome of the task it returns; 26, 27 and 28 hand the task to an
 * {@link ExecutorListener}'s listener.
 */
public final class FinishedTaskStep implements Runnable {
	public final Object i;
	public final int j;
	public final Task k;

	public FinishedTaskStep(Object owner, int code, Task task) {
		this.i = owner;
		this.j = code;
		this.k = task;
	}

	@Override
	public final void run() {
		switch (j) {
		case 24:
		case 25:
			ContinuationListener continuation = (ContinuationListener) i;
			Task next = continuation.l;
			if (k.d) {
				next.g();
				return;
			}
			Object value;
			try {
				value = continuation.k.a(k);
			} catch (Exception e) {
				next.e(e);
				return;
			}
			if (j == 24) {
				next.h(value);
				return;
			}
			Task returned = (Task) value;
			returned.b.a(done -> {
				if (done.d)
					next.g();
				else if (done.f != null)
					next.e(done.f);
				else
					next.h(done.e);
			});
			boolean finished;
			synchronized (returned.a) {
				finished = returned.c;
			}
			// A task that finished before the listener was queued is handed on here.
			if (finished)
				returned.b.h(returned);
			break;
		case 26:
			((OnCompleteListener) ((ExecutorListener) i).l).g(k);
			break;
		case 27:
			((OnFailureListener) ((ExecutorListener) i).l).q(k.f);
			break;
		case 28:
			((OnSuccessListener) ((ExecutorListener) i).l).a(k);
			break;
		}
	}
}
