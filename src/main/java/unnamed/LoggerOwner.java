/*
 * Gives access to an owned Logger.
 */
package unnamed;

/** Owns a logger. */
public interface LoggerOwner {
    Logger logger();
}
