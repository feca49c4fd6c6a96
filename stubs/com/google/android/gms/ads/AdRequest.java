// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: an ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    /**
     * This Builder offers only build(), unlike the SDK's, which also takes keywords, a content URL
     * and network extras.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
