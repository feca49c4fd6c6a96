/*
 * Lets listeners that need no thread switch run their step inline, inside the call that completes
 * the task.
 */
package z3;

import java.util.concurrent.Executor;

/** Executor that runs each command at once on the calling thread. */
public final class DirectExecutor implements Executor {
	@Override
	public final void execute(Runnable command) {
		command.run();
	}
}
