package unnamed;

/** Marks a fragment's context (the host of peered views that look for a fragment). */
public interface FragmentMarker {}
