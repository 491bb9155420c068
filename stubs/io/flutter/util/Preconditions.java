// Stand-in for Flutter's Android embedding (not Flutter's code): a null check helper.
package io.flutter.util;

public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
