package unnamed;

/** Marks a generated dependency-injection component. */
public interface qzs extends EntryPointMarker {
}
