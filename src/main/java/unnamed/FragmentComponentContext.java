package unnamed;

/** Marks a peered fragment's context, the host that phone-number fields accept. */
public interface FragmentComponentContext {}
