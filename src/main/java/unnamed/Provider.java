package unnamed;

/** An object whose {@link #get} method supplies a value. */
public interface Provider {
  Object get();

  /** Same as {@link #get}. */
  default Object provide() {
    return get();
  }
}
