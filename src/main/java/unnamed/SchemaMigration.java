package unnamed;

/** Migrates a database schema from one version to the next. */
public interface SchemaMigration {}
