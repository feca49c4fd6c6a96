package z3;

/** Listener that a {@link Task} hands itself to once it has finished. */
public interface TaskListener {
	/** Called with the finished task. */
	void onComplete(Task completedTask);
}
