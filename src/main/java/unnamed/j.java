package unnamed;

/** The lifecycle an activity hands out from {@code getLifecycle()}. */
public interface j extends Lifecycle {
}
