/*
 * startVersion and endVersion are per-instance constants, 5 and 6; the MigrationHelper passed at
 * construction is kept privately.
 */
package unnamed;

/** Migrates the autocomplete database from version 5 to version 6. */
public final class DatabaseMigration5 implements SchemaMigration {
    public final int startVersion = 5;
    public final int endVersion = 6;
    private final MigrationHelper helper;

    public DatabaseMigration5(MigrationHelper helper) {
        this.helper = helper;
    }
}
