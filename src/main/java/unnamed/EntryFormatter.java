/*
 * One method turns any value into display text.
 */
package unnamed;

/** Formats the keys and values of map entries for display. */
public interface EntryFormatter {
    String format(Object value);
}
