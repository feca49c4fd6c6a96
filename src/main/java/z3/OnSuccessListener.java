package z3;

/** Listener that receives a {@link Task} that succeeded. */
public interface OnSuccessListener {
	/** Called with the task that succeeded. */
	void onComplete(Task task);
}
