/*
 * A single-method interface for reading the client's current log type as an int.
 */
package unnamed;

/** Gives the log type of the Firebase client (1 means none). */
public interface LogTypeProvider {
    int getLogType();
}
