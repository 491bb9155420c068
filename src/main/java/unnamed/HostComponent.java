package unnamed;

/** The component an activity hosts (its object graph), built once per activity. */
public interface HostComponent extends AndroidInjector {
}
