// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the start-up listener handed to the SDK's service.
package q2;

public final class h2_2 {
    public h2_2(i2_2 manager) {
    }
}
