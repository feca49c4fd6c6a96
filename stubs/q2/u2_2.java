// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: a request configuration as handed to the SDK.
package q2;

import com.google.android.gms.ads.RequestConfiguration;

public final class u2_2 {
    public final RequestConfiguration a;

    public u2_2(RequestConfiguration configuration) {
        a = configuration;
    }
}
