package unnamed;

/** A store of app entries of the measurement service. */
public interface hxo {
}
