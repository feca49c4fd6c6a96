package v3;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the given Looper. The int names the kind of handler; nothing here reads it. */
public class d_2 extends Handler {
	public d_2(Looper looper, int kind) {
		super(looper);
	}
}
