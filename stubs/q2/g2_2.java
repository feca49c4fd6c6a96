// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: start-up run on another thread.
package q2;

import android.content.Context;

public final class g2_2 implements Runnable {
    private final i2_2 manager;
    private final Context context;

    public g2_2(i2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
