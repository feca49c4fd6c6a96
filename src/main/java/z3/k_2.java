package z3;

/** Listener that a {@link m_2} hands itself to once it has finished. */
public interface k_2 {
	/** Called with the finished task. */
	void a(m_2 completedTask);
}
