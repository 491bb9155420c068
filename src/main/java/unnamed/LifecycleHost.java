package unnamed;

/** Something with a lifecycle, such as an activity, that camera use cases and observers are bound to. */
public interface LifecycleHost extends ays {
}
