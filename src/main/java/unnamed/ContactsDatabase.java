package unnamed;

/** The local database of device contacts. */
public interface ContactsDatabase {
}
