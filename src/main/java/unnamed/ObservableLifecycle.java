package unnamed;

/** A lifecycle that observers (tracers, mixins) can be added to; an activity's lifecycle. */
public interface ObservableLifecycle extends ActivityLifecycle {
}
