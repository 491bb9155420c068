/*
 * startVersion and endVersion are per-instance constants, 2 and 3; the MigrationHelper passed at
 * construction is kept privately.
 */
package unnamed;

/** Migrates the autocomplete database from version 2 to version 3. */
public final class DatabaseMigration2 implements SchemaMigration {
    public final int startVersion = 2;
    public final int endVersion = 3;
    private final MigrationHelper helper;

    public DatabaseMigration2(MigrationHelper helper) {
        this.helper = helper;
    }
}
