package unnamed;

/** Supplies parameters common to logged events. */
public interface ParamsProvider {
}
