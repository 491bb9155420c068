/*
 * Makes a the single operation and routes IntentHandlerProvider's get to it.
 */
package unnamed;

/**
 * A provider of instances (the injection-standard provider type): {@link #a} supplies one value;
 * {@link #get} is its other name.
 */
public interface sdl extends IntentHandlerProvider {
    Object a();

    @Override
    default Object get() {
        return a();
    }
}
