package unnamed;

/** The lifecycle registry an activity keeps (see {@link LifecycleRegistry}). */
public interface BaseLifecycleRegistry extends Lifecycle {
}
