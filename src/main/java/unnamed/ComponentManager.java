/*
 * Caches one component per manager, using double-checked locking on a volatile field.
 * createComponent picks the source: a supplied factory comes first. Next, for an Activity host
 * with a class given, comes the activity's own component if it matches. Otherwise it uses the
 * application's generatedComponent, checked against the optional classes. Every getter alias goes
 * through generatedComponent. clear and release only null the cache, so the next read builds a new
 * component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Creates and keeps the dependency-injection component of an activity or fragment. The component
 * comes from the application, which holds the generated components ({@link ComponentManagerHolder});
 * it is made on first use and dropped by {@link #clear} or {@link #release}. The optional classes
 * name the component interfaces the host expects.
 */
public final class ComponentManager implements AndroidInjector {
    private final Object host;
    private final Class componentClass;
    private final Class secondaryClass;
    private final Object lock = new Object();
    /**
     * Volatile, so a thread that skips the lock sees a fully published component.
     */
    private volatile Object component;

    public ComponentManager(Object host) {
        this(null, null, host);
    }

    public ComponentManager(Class componentClass, Class secondaryClass, Object host) {
        this.componentClass = componentClass;
        this.secondaryClass = secondaryClass;
        this.host = host;
        this.factory = null;
    }

    /** A fragment's manager: factory builds the fragment's own component. */
    public ComponentManager(java.util.function.Supplier<Object> factory) {
        this.componentClass = null;
        this.secondaryClass = null;
        this.host = null;
        this.factory = factory;
    }

    private final java.util.function.Supplier<Object> factory;

    /** The component, created on first use. */
    @Override
    public Object generatedComponent() {
        Object result = component;
        if (result == null) {
            synchronized (lock) {
                // Read again under the lock, because another thread may have created the component
                // while this one waited.
                result = component;
                if (result == null) {
                    result = createComponent();
                    // A null result leaves the cache empty, so the next call tries to create the
                    // component again.
                    component = result;
                }
            }
        }
        return result;
    }

    private Object createComponent() {
        // The factory constructor leaves host null, so this branch must come before any use of
        // host.
        if (factory != null) {
            return factory.get();
        }
        // An activity's own component (built once per activity) serves when it is of the class asked.
        if (host instanceof Activity && componentClass != null) {
            Object activityComponent = AndroidInjectorHolder.injectorOf((Activity) host).generatedComponent();
            if (componentClass.isInstance(activityComponent)) {
                return activityComponent;
            }
        }
        Context context = null;
        if (host instanceof Activity) {
            // An Activity is asked for its Application and any other Context for its application
            // context. Other hosts leave context null and fail the check below.
            context = ((Activity) host).getApplication();
        } else if (host instanceof Context) {
            context = ((Context) host).getApplicationContext();
        }
        if (!(context instanceof ComponentManagerHolder)) {
            throw new IllegalStateException("The application of " + host.getClass().getName()
                    + " does not hold generated components");
        }
        Object result = ((ComponentManagerHolder) context).generatedComponent();
        // The result passes when either class matches, or when componentClass is null. For
        // example, with Object.class any non-null component passes.
        if (componentClass != null && !componentClass.isInstance(result)
                && (secondaryClass == null || !secondaryClass.isInstance(result))) {
            throw new IllegalStateException("The application component is not a " + componentClass.getName());
        }
        return result;
    }

    public Object get() {
        return generatedComponent();
    }

    /** The component of the given account: the host has one component for all accounts. */
    public Object get(AccountKey account) {
        return generatedComponent();
    }

    /** Same as {@link #get(AccountKey)}. */
    public Object getComponentForAccount(AccountKey account) {
        return get(account);
    }

    public Object component() {
        return generatedComponent();
    }

    public Object getComponent() {
        return generatedComponent();
    }

    public Object secondaryComponent() {
        return generatedComponent();
    }

    public Object getRetainedComponent() {
        return generatedComponent();
    }

    /** Creates the component now. */
    public void initialize() {
        generatedComponent();
    }

    /** The component if it has been created, else null. */
    public Object peekComponent() {
        return component;
    }

    /** The component that survives configuration changes, with its view-model state. */
    public CameraUpdateAdapter getSavedStateComponent() {
        // Wraps the component in a new CameraUpdateAdapter on every call.
        return new CameraUpdateAdapter(generatedComponent());
    }

    /** Drops the component. */
    public void clear() {
        // Only drops the cached reference: the next read builds a new component, and callers that
        // hold the old one keep it.
        component = null;
    }

    /** Drops the component when the host is finally destroyed. */
    public void release() {
        component = null;
    }
}
