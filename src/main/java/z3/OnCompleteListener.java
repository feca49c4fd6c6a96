package z3;

/** Listener that receives a {@link Task} once it has completed. */
public interface OnCompleteListener {
	/** Called with the completed task. */
	void onComplete(Task task);
}
