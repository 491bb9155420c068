package unnamed;

/** A write target wrapped by a proto writer. */
public interface WrappedTarget {}
