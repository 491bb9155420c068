/*
 * Gets view models from a bag's map and builds one by reflection when the stored entry is missing.
 */
package unnamed;

import java.util.Map;

/**
 * View-model provider: looks a view model up in its owner's store, creating it with the no-arg
 * constructor on first request.
 */
public final class bae {
    private final bag owner;

    public bae(bag owner) {
        this.owner = owner;
    }

    /** Returns the owner's instance of modelClass, creating and storing it if absent. */
    public final Object a(Class<?> modelClass) {
        Map<String, Object> store = owner.getViewModelMap();
        // The key uses the canonical name, so class com.x.M is stored under the prefix plus
        // "com.x.M". Anonymous and local classes have a null canonical name, so they share the key
        // ending in "null".
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        // Locking the map makes check-then-create atomic, so two threads never store two instances
        // under one key.
        synchronized (store) {
            Object model = store.get(key);
            // An entry of another class under the same key is replaced rather than returned.
            if (modelClass.isInstance(model)) {
                return model;
            }
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(key, model);
            return model;
        }
    }
}
