package z3;

/** Listener that receives a {@link m_2} that succeeded. */
public interface d_2 {
	/** Called with the task that succeeded. */
	void a(m_2 task);
}
