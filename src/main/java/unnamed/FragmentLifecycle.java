package unnamed;

/** The lifecycle of the fragment a plugin is hosted on. */
public interface FragmentLifecycle {
}
