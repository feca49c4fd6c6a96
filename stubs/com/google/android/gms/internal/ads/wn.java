// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the adapter registry handed to the SDK at start-up.
package com.google.android.gms.internal.ads;

public final class wn {
}
