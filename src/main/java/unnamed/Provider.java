package unnamed;

/** An object whose {@link #get} method supplies a value. */
public interface Provider {
  Object get();
}
