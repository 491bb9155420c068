/*
 * Mutable holder whose property path is a public field and stays null until set.
 */
package unnamed;

/** Where a search match was found: its property path. */
public class MatchInfoData {
    public String propertyPath;
}
