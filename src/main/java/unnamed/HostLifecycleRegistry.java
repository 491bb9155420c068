package unnamed;

/** A hosting activity's lifecycle registry: the {@link HostLifecycle} that takes observers. */
public interface HostLifecycleRegistry extends HostLifecycle {
}
