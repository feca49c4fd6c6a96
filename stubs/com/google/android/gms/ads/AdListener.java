// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the base class of an ad view's listener.
package com.google.android.gms.ads;

/**
 * Declares none of the SDK AdListener's callbacks, such as onAdLoaded or onAdFailedToLoad, which
 * the real class provides as empty methods.
 */
public abstract class AdListener {
}
