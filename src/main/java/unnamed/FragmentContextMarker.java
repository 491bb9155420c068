package unnamed;

/** Marks a peered fragment's context, the host that offers views accept. */
public interface FragmentContextMarker {}
