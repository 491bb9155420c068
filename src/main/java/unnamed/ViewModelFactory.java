/*
 * Holds the map of injectable view models, a fallback factory and the component metadata, and
 * decides by class name which source serves a view model.
 */
package unnamed;

import java.util.Map;

/**
 * Creates view models for an activity or fragment: those named in the map of injectable view
 * models come from the component, any other from the delegate factory.
 */
public final class ViewModelFactory implements bab {
    /** The injectable view models, by class name. */
    public final Map viewModels;
    /** The factory of every other view model. */
    public final bab delegate;
    /** What the view-model component is built from. */
    public final ProviderMetadata metadata;

    /**
     * With this form the map is empty and the delegate and metadata are null, so isInjected is
     * false for every class.
     */
    public ViewModelFactory() {
        this(java.util.Collections.emptyMap(), null, null);
    }

    public ViewModelFactory(Map viewModels, bab delegate, ProviderMetadata metadata) {
        this.viewModels = viewModels;
        this.delegate = delegate;
        this.metadata = metadata;
    }

    /** Whether the view model of the class is made by the component rather than by the delegate. */
    public boolean isInjected(Class<?> viewModelClass) {
        // Keys are fully qualified names as Class.getName gives them; a null class throws
        // NullPointerException.
        return viewModels.containsKey(viewModelClass.getName());
    }
}
