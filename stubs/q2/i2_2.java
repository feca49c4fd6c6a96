// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the SDK's start-up state. Start-up marks the SDK started and tells each queued listener.
package q2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class i2_2 {
    private static final i2_2 instance = new i2_2();

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    // starting
    public boolean c;
    // started
    public boolean d;
    public final Object e = new Object();
    public l1_2 f;
    public final RequestConfiguration g = new RequestConfiguration();

    public static i2_2 c() {
        return instance;
    }

    /** Connects to the SDK's service. */
    public void a(Context context) throws RemoteException {
        if (f == null) {
            f = new l1_2();
        }
    }

    /** The start-up status once started: nothing to report, here. */
    public void b() {
    }

    /** Ends start-up: marks the SDK started and tells each queued listener once. */
    public void e(Context context) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }
}
