package unnamed;

/** Supplies a (flag, feature or component) value on demand; a named {@link Provider}. */
public interface FlagsProvider extends Provider {
  /**
   * The feature's flags object. Feature singletons override this one; value providers override
   * {@link #get}. Each of the two defaults answers with the other, so an implementer overrides one.
   */
  default Object getFlags() {
    return get();
  }

  @Override
  default Object get() {
    return getFlags();
  }
}
