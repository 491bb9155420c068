/*
 * Interface through which the application component supplies the migration receiver.
 */
package unnamed;

/** What the application component gives the language migration receiver: the migration. */
public interface LanguageSharedPreferencesToLocaleDataStoreMigrationEntryPoint {
    ListenerHandle languageSharedPreferencesToLocaleDataStoreMigration();
}
