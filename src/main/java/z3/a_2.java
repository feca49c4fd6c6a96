package z3;

/**
 * Continuation that runs on a finished {@link m_2}. Its value completes the next task, or, where
 * the value is itself a task, that task's outcome does.
 */
public interface a_2 {
	/** Called with the finished task; a thrown exception fails the next task. */
	Object a(m_2 task) throws Exception;
}
