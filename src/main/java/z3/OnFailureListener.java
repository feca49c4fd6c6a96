package z3;

/** Listener that receives the exception of a failed {@link Task}. */
public interface OnFailureListener {
	/** Called with the exception the task failed with. */
	void onFailure(Exception e);
}
