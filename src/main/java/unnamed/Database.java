package unnamed;

/** A local database that transactions run against. */
public interface Database {
}
