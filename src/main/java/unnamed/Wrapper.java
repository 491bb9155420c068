package unnamed;

/** An object that wraps another one; see {@link TypedWrapper} and {@link ChainedWrapper}. */
public interface Wrapper {
}
