// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the SDK's flag table.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class fh {
    // whether start-up may leave the calling thread; off here
    public static final ii ha = new ii(false);

    /** Loads the flags for the context: they are fixed, here. */
    public static void a(Context context) {
    }

    /** Reads a flag. */
    public Object a(ii flag) {
        return flag.k();
    }
}
