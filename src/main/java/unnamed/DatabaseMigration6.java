/*
 * startVersion and endVersion are per-instance constants, 6 and 7; the MigrationHelper passed at
 * construction is kept privately.
 */
package unnamed;

/** Migrates the autocomplete database from version 6 to version 7. */
public final class DatabaseMigration6 implements SchemaMigration {
    public final int startVersion = 6;
    public final int endVersion = 7;
    private final MigrationHelper helper;

    public DatabaseMigration6(MigrationHelper helper) {
        this.helper = helper;
    }
}
