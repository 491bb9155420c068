package unnamed;

/** Marks a fragment whose component is built by a fragment component manager. */
public interface HasFragmentInjector {
}
