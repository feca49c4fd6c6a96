package z3;

import java.util.concurrent.Executor;

public final class h_2 implements k_2, d_2, c_2 {
	// selects which callback runnable a() posts
	public final int i;
	public final Executor j;
	public final a_2 k;
	public final m_2 l;

	public h_2(Executor executor, a_2 callback, m_2 task, int kind) {
		this.i = kind;
		this.j = executor;
		this.k = callback;
		this.l = task;
	}

	@Override
	public final void a(m_2 completedTask) {
		int kind = i;
		Executor executor = this.j;
		// Kind 0 posts runnable code 24 and any other kind posts 25, passing the completed task
		// along.
		switch (kind) {
		case 0:
			executor.execute(new j.k_2(this, 24, completedTask));
			break;
		default:
			executor.execute(new j.k_2(this, 25, completedTask));
			break;
		}
	}

	@Override
	public final void q(Exception exception) {
		// Failures go straight to l on the calling thread, not through the executor.
		l.e(exception);
	}
}
