package unnamed;

/** Supplies a (flag, feature or component) value on demand; a named {@link Provider}. */
public interface FlagsProvider extends Provider {
}
