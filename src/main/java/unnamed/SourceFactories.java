/*
 * Holds six instance handles fixed at construction. Five are public, so callers fetch contact
 * sources, controllers, preconditions, optional configuration and database factories straight from
 * the handles. The storage factory handle stays private and is reached only through
 * createStorageFactory.
 */
package unnamed;

/** The providers people autocomplete gets its parts from, and the storage factory it builds. */
public final class SourceFactories implements AppStorage {
    public final InstanceHandle contactSourceProvider;
    public final InstanceHandle controllerProvider;
    public final InstanceHandle preconditionsProvider;
    public final InstanceHandle optionalConfigProvider;
    public final InstanceHandle databaseFactoryProvider;
    private final InstanceHandle storageFactoryProvider;

    public SourceFactories(InstanceHandle contactSourceProvider, InstanceHandle controllerProvider, InstanceHandle preconditionsProvider,
            InstanceHandle optionalConfigProvider, InstanceHandle databaseFactoryProvider, InstanceHandle storageFactoryProvider) {
        this.contactSourceProvider = contactSourceProvider;
        this.controllerProvider = controllerProvider;
        this.preconditionsProvider = preconditionsProvider;
        this.optionalConfigProvider = optionalConfigProvider;
        this.databaseFactoryProvider = databaseFactoryProvider;
        this.storageFactoryProvider = storageFactoryProvider;
    }

    public StorageFactory createStorageFactory() {
        // Each call asks the handle again and casts its value, so a handle that yields anything
        // but a StorageFactory fails here with ClassCastException.
        return (StorageFactory) storageFactoryProvider.get();
    }
}
