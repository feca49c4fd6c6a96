// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the ad request builder.
package j2;

public final class e_2 {
}
