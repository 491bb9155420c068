package unnamed;

/** Key under which an entry is wrapped. */
public interface EntryKey {
}
