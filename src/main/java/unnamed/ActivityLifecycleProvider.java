package unnamed;

/**
 * Marks an activity's own component wrapper. Views that need a fragment may not be attached to
 * it directly.
 */
public interface ActivityLifecycleProvider {}
