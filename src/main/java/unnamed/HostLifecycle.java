package unnamed;

/** The lifecycle a hosting activity hands out from {@code getLifecycle()}. */
public interface HostLifecycle extends Lifecycle {
}
