package z3;

/** Listener that receives a {@link m_2} once it has completed. */
public interface b_2 {
	/** Called with the completed task. */
	void g(m_2 task);
}
