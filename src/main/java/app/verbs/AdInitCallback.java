/*
 * Supplies a no-op OnInitializationCompleteListener, so the end of ad start-up changes no state
 * and starts no work.
 */
package app.verbs;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener that SearchAc queues for the end of the ad SDK's start-up. The search needs nothing
 * from the ads, so it does nothing then.
 */
public class AdInitCallback implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
    }
}
