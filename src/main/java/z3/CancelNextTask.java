package z3;

public final class CancelNextTask implements Runnable {
	public final ExecutorListener i;

	public CancelNextTask(ExecutorListener owner) {
		this.i = owner;
	}

	@Override
	public final void run() {
		// The listener is read and called while holding the owner's lock k.
		synchronized (i.k) {
			Object listener = i.l;
			if (listener != null)
				((ContinuationListener) listener).l.g();
		}
	}
}
