/*
 * Adds getFlags as a second name for Provider.get.
 */
package unnamed;

/**
 * Supplies a (flag, feature or component) value on demand; a named {@link Provider}. Feature
 * singletons name their value {@link #getFlags}; either name gives the same value.
 */
public interface FlagsProvider extends Provider {
  @Override
  default Object get() {
    return getFlags();
  }

  /** The flags (or feature value) this provides; same as {@link #get}. */
  default Object getFlags() {
    return get();
  }
}
