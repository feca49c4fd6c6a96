package z3;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class l_2 implements Executor {
	public final v3.d_2 i = new v3.d_2(Looper.getMainLooper(),
			1);

	@Override
	public final void execute(Runnable command) {
		// Every command is handed to i, which was built with the main looper.
		i.post(command);
	}
}
