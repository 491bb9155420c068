package unnamed;

/** State and operations used by Document, ItemRecord, ObjectRecord. */
public final class Header {

}
