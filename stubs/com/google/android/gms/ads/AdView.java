// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: a plain view that loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import j2.f_2;

public class AdView extends View {
    public AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the ad for the request: nothing, here. */
    public void a(f_2 request) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }
}
