// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: one flag with its value.
package com.google.android.gms.internal.ads;

public final class ii {
    // start-up on a background thread, two ways; both off here
    public static final ii a = new ii(false);
    public static final ii b = new ii(false);

    private final Object value;

    public ii(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
