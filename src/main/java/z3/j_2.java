package z3;

import e.v_2;

import java.util.concurrent.Executor;

public final class j_2 implements k_2 {
	// selects which kind of listener l holds and how a() dispatches to it
	public final int i;
	public final Executor j;
	public final Object k = new Object();
	public final Object l;

	public j_2(v_2 executor, h_2 listener) {
		this.i = 0;
		this.j = executor;
		this.l = listener;
	}

	public j_2(Executor executor, b_2 listener) {
		this.i = 1;
		this.j = executor;
		this.l = listener;
	}

	public j_2(Executor executor, c_2 listener) {
		this.i = 2;
		this.j = executor;
		this.l = listener;
	}

	// the int argument only tells this constructor apart from the first one
	public j_2(v_2 executor, h_2 listener,
			int kind) {
		this.i = 3;
		this.j = executor;
		this.l = listener;
	}

	/**
	 * Kind 0 posts only when the task's d flag is set and a listener is present.
	 */
	private void b(final m_2 completedTask) {
		if (completedTask.d) {
			synchronized (k) {
				if ((h_2) l == null) {
					return;
				}
			}
			j.execute(new i_2(this));
		}
	}

	private void c(final m_2 completedTask) {
		// The null check runs under k, but the runnable is posted after the lock is released.
		synchronized (k) {
			if ((b_2) l == null) {
				return;
			}
		}
		j.execute(new j.k_2(this, 26, completedTask));
	}

	/**
	 * Kind 2 is skipped when either d() or the d flag is true.
	 */
	private void d(final m_2 completedTask) {
		if (completedTask.d()
				|| completedTask.d)
			return;
		synchronized (k) {
			if ((c_2) l == null) {
				return;
			}
		}
		j.execute(new j.k_2(this, 27, completedTask));
	}

	@Override
	public final void a(m_2 completedTask) {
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
					if ((d_2) l == null) {
						return;
					}
				}
				j.execute(new j.k_2(this, 28, completedTask));
			}
		}
	}
}
