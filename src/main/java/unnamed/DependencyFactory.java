/*
 * Redeclares get with an Object result, so every factory exposes the same no-argument get.
 */
package unnamed;

/**
 * Makes one dependency of the people-data component on request. Every factory is also a
 * {@link DependencyProvider}, so a factory can be handed wherever the graph takes a provider.
 */
public interface DependencyFactory extends DependencyProvider {
    @Override
    Object get();
}
