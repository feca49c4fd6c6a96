package j;

import z3.b_2;
import z3.c_2;
import z3.d_2;
import z3.h_2;
import z3.j_2;
import z3.m_2;

/**
 * Runs one step for a finished task on its owner's executor. Codes 24 and 25 run an {@link h_2}'s
 * continuation and complete its next task, 24 with the value it returns and 25 with the outcome
 * of the task it returns; 26, 27 and 28 hand the task to a {@link j_2}'s listener.
 */
public final class k_2 implements Runnable {
	public final Object i;
	public final int j;
	public final m_2 k;

	public k_2(Object owner, int code, m_2 task) {
		this.i = owner;
		this.j = code;
		this.k = task;
	}

	@Override
	public final void run() {
		switch (j) {
		case 24:
		case 25:
			h_2 continuation = (h_2) i;
			m_2 next = continuation.l;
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
			m_2 returned = (m_2) value;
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
			((b_2) ((j_2) i).l).g(k);
			break;
		case 27:
			((c_2) ((j_2) i).l).q(k.f);
			break;
		case 28:
			((d_2) ((j_2) i).l).a(k);
			break;
		}
	}
}
