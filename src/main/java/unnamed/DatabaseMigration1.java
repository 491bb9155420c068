/*
 * startVersion and endVersion are per-instance constants, 1 and 2; the MigrationHelper passed at
 * construction is kept privately.
 */
package unnamed;

/** Migrates the autocomplete database from version 1 to version 2. */
public final class DatabaseMigration1 implements SchemaMigration {
    public final int startVersion = 1;
    public final int endVersion = 2;
    private final MigrationHelper helper;

    public DatabaseMigration1(MigrationHelper helper) {
        this.helper = helper;
    }
}
