package unnamed;

/** What the scan widget shows and opens, as it is being read. */
public interface ScanSource {
}
