package unnamed;

/** Options a Play services API client is created with. */
public interface ConfigurableApiOptions {
}
