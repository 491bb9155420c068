/*
 * startVersion and endVersion are per-instance constants, 3 and 4; the MigrationHelper passed at
 * construction is kept privately.
 */
package unnamed;

/** Migrates the autocomplete database from version 3 to version 4. */
public final class DatabaseMigration3 implements SchemaMigration {
    public final int startVersion = 3;
    public final int endVersion = 4;
    private final MigrationHelper helper;

    public DatabaseMigration3(MigrationHelper helper) {
        this.helper = helper;
    }
}
