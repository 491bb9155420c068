package unnamed;

/** An activity that hands out its own lifecycle and records when it was created. */
public interface HasLifecycle extends LifecycleAware {
}
