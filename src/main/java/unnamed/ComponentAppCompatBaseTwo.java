/*
 * Activity base with a lazily created ComponentManager and a saved-state component that lives from
 * onCreate to onDestroy. A context-available listener is added at construction, and
 * generatedComponent and the saved-state lookup both go through the one manager.
 */
package unnamed;

import android.os.Bundle;

public class ComponentAppCompatBaseTwo extends ap implements ComponentManagerHolder {
  private final Object componentLock = new Object();
  private volatile ComponentManager componentInstance = null;
  public boolean injectionDone = false;
  private CameraUpdateAdapter savedStateComponent;

  public ComponentAppCompatBaseTwo() {
    init();
  }

  private void init() {
    addOnContextAvailableListener(new ComponentContextListener(this, 5));
  }

  /** Returns the component manager, creating it on first use. */
  public final ComponentManager getComponentManager() {
    // Checked once without the lock for speed and again inside it, so concurrent first calls still
    // share a single manager. The field is volatile so the published manager is seen fully built.
    if (componentInstance == null) {
      synchronized (componentLock) {
        if (componentInstance == null) {
          componentInstance = new ComponentManager(this);
        }
      }
    }
    return componentInstance;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return ContactsUtil.createProvider(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // When the application is not a ComponentManagerHolder, nothing is acquired and onDestroy has
    // nothing to release.
    if (!(getApplication() instanceof ComponentManagerHolder)) {
      return;
    }

    savedStateComponent = getComponentManager().getSavedStateComponent();
    // Extras are attached only when the component says injection is still pending.
    if (savedStateComponent.needsInjection()) {
      savedStateComponent.creationExtras = getDefaultViewModelCreationExtras();
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    if (savedStateComponent != null) {
      savedStateComponent.release();
    }
  }
}
