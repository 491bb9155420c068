/*
 * getInfo forwards to c, so implementers supply only c and b.
 */
package unnamed;

/** A camera bound to a lifecycle: {@link #c} gives its info and {@link #b} its control. */
public interface xw {
    yd c();

    CameraXControl b();

    /** Same as {@link #c}. */
    default yd getInfo() {
        return c();
    }
}
