// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the SDK's background executors.
package u2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
