/*
 * Collects database settings through fluent methods that change this builder and return it, so
 * calls can be chained. build produces a single instance. It first lets the transaction executor
 * default to the query executor. It then prefers the factory when one is set. Otherwise it creates
 * the generated "_Impl" class by reflection, and falls back to the database class itself.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Configures and builds a Room-style database: its file (or memory), executors, migrations,
 * open callbacks and destructive-migration rules. {@link #build} creates the database class,
 * or its generated "_Impl" class when there is one.
 */
public final class DatabaseBuilder {
    public final Context context;
    public final Class databaseClass;
    public final String name;
    public Object queryCoroutineContext;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public final Set<Integer> migrationsNotRequiredFrom = new HashSet<>();
    public boolean allowDestructiveMigration;
    public boolean dropAllTables;
    public EventSink migrationSink;
    public File legacyDatabaseFile;
    public final List<Object> migrations = new ArrayList<>();
    public final List<Object> callbacks = new ArrayList<>();
    public TimeUnit queryTimeoutUnit;
    /** Makes the database when set (instead of creating {@link #databaseClass} by reflection). */
    public java.util.function.Supplier<Object> factory;

    public DatabaseBuilder(Context context, Class databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    /** Applies the standard settings: destructive migration on downgrade. */
    public DatabaseBuilder configure() {
        // This sets only the destructive-migration flag and leaves dropAllTables unchanged.
        allowDestructiveMigration = true;
        return this;
    }

    public DatabaseBuilder setQueryExecutor(Executor executor) {
        this.queryExecutor = executor;
        return this;
    }

    public DatabaseBuilder setQueryTimeout(TimeUnit unit) {
        this.queryTimeoutUnit = unit;
        return this;
    }

    public DatabaseBuilder addMigrations(Object... migrations) {
        // Migrations are appended in argument order; duplicates are kept, and migrations from
        // earlier calls remain.
        this.migrations.addAll(Arrays.asList(migrations));
        return this;
    }

    public DatabaseBuilder addCallback(Object callback) {
        callbacks.add(callback);
        return this;
    }

    public Object build() {
        // This runs before the factory check, so it applies on every path. If neither executor was
        // set, both stay null.
        if (transactionExecutor == null) {
            transactionExecutor = queryExecutor;
        }
        // A factory bypasses the reflective lookup entirely, and none of the other builder
        // settings are passed to it here.
        if (factory != null) {
            return factory.get();
        }
        Class type = databaseClass;
        try {
            // For example, com.example.AppDb looks up com.example.AppDb_Impl, which is loaded with
            // the database class's own class loader and initialised.
            type = Class.forName(databaseClass.getName() + "_Impl", true, databaseClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            // No generated implementation: the class itself is created.
        }
        try {
            // The chosen class needs an accessible no-argument constructor. An abstract class, a
            // missing constructor or a throwing constructor all surface as IllegalStateException.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create database " + databaseClass.getName(), e);
        }
    }
}
