package unnamed;

/** A lifecycle that observers (tracers, mixins) can be added to. */
public interface ObservableLifecycle extends Lifecycle {
}
