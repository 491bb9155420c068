package unnamed;

/** A wrapper around another wrapper, unwrapped one level at a time. */
public interface ChainedWrapper extends Wrapper {
    /** The wrapper inside this one. */
    Wrapper getWrapped();
}
