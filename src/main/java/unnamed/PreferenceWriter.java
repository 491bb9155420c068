/*
 * One-method interface that takes an account, an update and a blocking flag.
 */
package unnamed;

/** Writes an account's preference changes to the server. */
public interface PreferenceWriter {
    void write(Account2 account, PreferenceUpdate update, boolean blocking);
}
