// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: what is told when the SDK's start-up ends.
package com.google.android.gms.ads.initialization;

/**
 * Takes no argument, unlike the SDK, which hands onInitializationComplete an InitializationStatus.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
