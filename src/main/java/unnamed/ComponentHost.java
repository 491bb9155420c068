package unnamed;

/** Marks an activity that hosts an injected component. */
public interface ComponentHost {
}
