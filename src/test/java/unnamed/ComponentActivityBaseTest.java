/*
 * Checks that an activity on the injection base takes its component from the application once it
 * has a context, and builds its default view-model factory from that component. The test
 * application implements the holder interface and always returns the same component. That
 * component's getComponent wraps its view-model map in an adapter. The context listener is added
 * before create because create is the step that makes the context available.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * An activity on the injection base gets its component from the application as soon as it has a
 * context, and its view models from the map that component provides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ComponentActivityBaseTest.HolderApp.class)
public class ComponentActivityBaseTest {
  /** The generated application component: it provides the injectable view models. */
  static final class AppComponent implements EntryPointMarker, ComponentProvider {
    /**
     * Keyed by class name; the one entry, for String, is what isInjected is checked against below.
     */
    final Map<String, Object> viewModels = Map.of(String.class.getName(), new Object());

    @Override public Object getComponent() {
      // A new adapter is built on every call, but always around the same map, so the factory's map
      // can be compared by identity.
      return new ResultReceiverAdapter<>(viewModels, null, null);
    }
  }

  public static final class HolderApp extends Application implements ComponentManagerHolder {
    final AppComponent component = new AppComponent();

    @Override public Object generatedComponent() {
      return component;
    }
  }

  @Test
  public void create_takesTheApplicationComponent_andItsViewModels() {
    ActivityController<ComponentActivityBase> controller = Robolectric.buildActivity(ComponentActivityBase.class);
    ComponentActivityBase activity = controller.get();
    java.util.List<Object> told = new java.util.ArrayList<>();
    // Added before create, so the listener is already in place when the context becomes available.
    activity.addOnContextAvailableListener(told::add);
    controller.create();
    assertSame(activity, told.get(0));
    AppComponent component = ((HolderApp) activity.getApplication()).component;

    assertSame(component, activity.generatedComponent());
    ViewModelFactory factory = activity.getDefaultViewModelProviderFactory();
    assertSame(component.viewModels, factory.viewModels);
    assertTrue(factory.isInjected(String.class));
    controller.destroy();
  }
}
