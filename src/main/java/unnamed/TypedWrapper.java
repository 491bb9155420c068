package unnamed;

/** A wrapper that can hand out the wrapped object as a requested type. */
public interface TypedWrapper extends Wrapper {
    /** The wrapped object as the type, or null when it is not one. */
    Object unwrap(Class type);
}
