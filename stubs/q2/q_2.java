// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the SDK's singletons; c reads the flags.
package q2;

import com.google.android.gms.internal.ads.fh;

public final class q_2 {
    public static final q_2 d = new q_2();
    public final fh c = new fh();
}
