package z3;

/** Listener that receives the exception of a failed {@link m_2}. */
public interface c_2 {
	/** Called with the exception the task failed with. */
	void q(Exception e);
}
