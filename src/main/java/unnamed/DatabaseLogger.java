package unnamed;

/** Logs the operations of a database. */
public interface DatabaseLogger {}
