/*
 * Parses by calling kvu.p over the whole array and passing the result through kvu.C; parse errors
 * surface as qlf.
 */
package unnamed;

/** Parses messages of the default instance's {@link kvu} type. */
public final class kvq implements kxi {
    private final kvu defaultInstance;

    public kvq(kvu defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public Object g(byte[] data, Object extensionRegistry) throws qlf {
        return kvu.C(kvu.p(defaultInstance, data, 0, data.length, extensionRegistry));
    }
}
