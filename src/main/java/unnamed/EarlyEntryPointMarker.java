package unnamed;

/** Marks the generated component of early entry points, which EntryPoints lookups refuse. */
public interface EarlyEntryPointMarker {
}
