package unnamed;

/** State and operations used by ContactsUtil. */
public final class EntryPointMarker {

}
