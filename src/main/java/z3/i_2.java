package z3;

public final class i_2 implements Runnable {
	public final j_2 i;

	public i_2(j_2 owner) {
		this.i = owner;
	}

	@Override
	public final void run() {
		// The listener is read and called while holding the owner's lock k.
		synchronized (i.k) {
			Object listener = i.l;
			if (listener != null)
				((h_2) listener).l.g();
		}
	}
}
