// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: a plain view that loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and never calls the listener it stores, whereas the SDK's AdView requests an ad
 * and reports its events to that listener.
 */
public class AdView extends View {
    public AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the ad for the request: nothing, here. */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }
}
