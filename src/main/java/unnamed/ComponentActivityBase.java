/*
 * Activity base that keeps one ComponentManager per instance and binds a saved-state component to
 * the activity lifecycle. Construction registers a context-available listener and the manager is
 * built on first request. onCreate acquires the saved-state component through the manager and
 * onDestroy releases it.
 */
package unnamed;

import android.os.Bundle;

/** Base activity that lazily creates its component manager. */
public class ComponentActivityBase extends ap implements ComponentManagerHolder {
  private final Object componentLock = new Object();
  private volatile ComponentManager componentInstance = null;
  public boolean injectionDone = false;
  private CameraUpdateAdapter savedStateComponent;

  public ComponentActivityBase() {
    init();
  }

  private void init() {
    addOnContextAvailableListener(new ComponentContextListener(this, 2));
  }

  /** Returns the component manager, creating it on first use. */
  public final ComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // second null check stops two racing threads from each building a manager.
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

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without a ComponentManagerHolder application the component stays null, so onDestroy skips
    // the release.
    if (!(getApplication() instanceof ComponentManagerHolder)) {
      return;
    }

    savedStateComponent = getComponentManager().getSavedStateComponent();
    // Creation extras are handed over only while the component reports it still needs injection.
    if (savedStateComponent.needsInjection()) {
      savedStateComponent.creationExtras = getDefaultViewModelCreationExtras();
    }
  }

  @Override protected final void onDestroy() {
    super.onDestroy();
    if (savedStateComponent != null) {
      savedStateComponent.release();
    }
  }
}
