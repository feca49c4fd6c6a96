// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the SDK's log.
package u2;

import android.util.Log;

public final class g_2 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
