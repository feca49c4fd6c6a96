// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: a request configuration as handed to the SDK.
package q2;

import j2.p_2;

public final class u2_2 {
    public final p_2 a;

    public u2_2(p_2 configuration) {
        a = configuration;
    }
}
