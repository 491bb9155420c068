/*
 * One call writes a list of entries and returns an nyj future.
 */
package unnamed;

import java.util.List;

/** Writes event entries to storage; the future completes when they are stored. */
public interface EventWriter {
    nyj write(List entries);
}
