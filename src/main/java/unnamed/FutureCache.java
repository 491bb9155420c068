/*
 * One method that takes a source future and returns a future in its place.
 */
package unnamed;

/** Keeps the latest value of a future and refreshes it from a new one. */
public interface FutureCache {
    nyj refresh(nyj source);
}
