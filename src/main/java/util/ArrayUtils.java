/*
 * Delegates float-array resizing to Arrays.copyOf, which always returns a new array and throws on
 * a negative length.
 */
package util;

import java.util.Arrays;

/** Array helpers. */
public final class ArrayUtils {

    /** A new array of the given length holding original's numbers, cut off or padded with 0. */
    public static float[] copyOf(float[] original, int newLength) {
        return Arrays.copyOf(original, newLength);
    }
}
