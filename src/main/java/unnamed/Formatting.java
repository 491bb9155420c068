/*
 * Two static helpers: surround joins prefix, value and suffix, and toNumber passes an enum code to
 * ObjectUtils.numberOf.
 */
package unnamed;

/** Message building and enum numbers; see {@link ObjectUtils}. */
public final class Formatting {
    private Formatting() {}

    public static String surround(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The proto number of an unboxed enum code. */
    public static int toNumber(int code) {
        return ObjectUtils.numberOf(code);
    }
}
