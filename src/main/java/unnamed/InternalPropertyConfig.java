/*
 * Immutable bag of ten positional values, set once by either constructor and read directly through
 * package-private fields.
 */
package unnamed;

/** State and operations used by AppSearchSchemaConverter. */
public final class InternalPropertyConfig {
    final String p0;
    final int p1;
    final int p2;
    final Object p3;
    final Object p4;
    final Object p5;
    final Object p6;
    final Object p7;
    final Object p8;
    final boolean p9;

    public InternalPropertyConfig(String arg0, int arg1, int arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, boolean arg9) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
        this.p5 = arg5;
        this.p6 = arg6;
        this.p7 = arg7;
        this.p8 = arg8;
        this.p9 = arg9;
    }

    /**
     * Differs from the first constructor only in typing the ninth argument as EmbeddingConfig.
     * Both store it in p8 unchanged, and a call passing an EmbeddingConfig picks this one as the
     * more specific overload.
     */
    public InternalPropertyConfig(String arg0, int arg1, int arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, EmbeddingConfig arg8, boolean arg9) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
        this.p5 = arg5;
        this.p6 = arg6;
        this.p7 = arg7;
        this.p8 = arg8;
        this.p9 = arg9;
    }
}
