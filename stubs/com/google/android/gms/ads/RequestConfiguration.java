// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the request configuration; -1 leaves a setting unset.
package com.google.android.gms.ads;

/**
 * Both tags are fixed at -1 and there is no builder here; the SDK's configuration is set through
 * RequestConfiguration.Builder.
 */
public class RequestConfiguration {
    private final int tagForChildDirectedTreatment = -1;
    private final int tagForUnderAgeOfConsent = -1;

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    public int getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }
}
