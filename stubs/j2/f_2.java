// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: an ad request.
package j2;

public final class f_2 {
    public f_2(e_2 builder) {
    }
}
