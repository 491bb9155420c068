/*
 * startVersion and endVersion are per-instance constants, 4 and 5; the MigrationHelper passed at
 * construction is kept privately.
 */
package unnamed;

/** Migrates the autocomplete database from version 4 to version 5. */
public final class DatabaseMigration4 implements SchemaMigration {
    public final int startVersion = 4;
    public final int endVersion = 5;
    private final MigrationHelper helper;

    public DatabaseMigration4(MigrationHelper helper) {
        this.helper = helper;
    }
}
