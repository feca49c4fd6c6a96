// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the ad view's listener for one request.
package com.google.ads.mediation;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class d_2 extends AdListener {
    public d_2(Context context, int kind, AdRequest request) {
    }
}
