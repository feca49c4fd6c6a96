// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: the request configuration; -1 leaves a setting unset.
package j2;

public final class p_2 {
    public int a = -1;
    public int b = -1;
}
