package unnamed;

/** Marks a generated component, whose entry points are looked up by casting it (see ContactsUtil). */
public interface EntryPointMarker {
}
