package unnamed;

/** Information data of a device component. */
public interface InfoData {
}
