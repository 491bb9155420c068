package unnamed;

/** A remote method's description as read from its service: field {@link #a} holds its options. */
public final class rsf {
    public final Object a;

    public rsf(Object options) {
        this.a = options;
    }
}
