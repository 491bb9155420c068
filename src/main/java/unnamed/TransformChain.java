package unnamed;

/** A chain of result transforms. */
public interface TransformChain {
}
