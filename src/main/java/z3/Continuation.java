package z3;

/**
 * Continuation that runs on a finished {@link Task}. Its value completes the next task, or, where
 * the value is itself a task, that task's outcome does.
 */
public interface Continuation {
	/** Called with the finished task; a thrown exception fails the next task. */
	Object then(Task task) throws Exception;
}
