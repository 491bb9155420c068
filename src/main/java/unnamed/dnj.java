/*
 * Immutable pair of the calling package a and the operation kind b, both set once in the
 * constructor.
 */
package unnamed;

/**
 * Remote operation of the accounts API run for one calling package; {@code kind} picks the
 * operation (2 requests access to the device's Google accounts).
 */
public final class dnj {
    public final String a;
    public final int b;

    public dnj(String packageName, int kind) {
        this.a = packageName;
        this.b = kind;
    }
}
