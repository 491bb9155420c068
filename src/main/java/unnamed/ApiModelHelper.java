/*
 * Static one-line wrappers over platform and library objects: they cast an Object to
 * ContrastChangeListener or ObserverCallback, test for ContrastChangeListener, and read a
 * receiver's sender uid and package or an activity's back dispatcher. No state is kept, and each
 * call only delegates.
 */
package unnamed;

import android.app.UiModeManager.ContrastChangeListener;
import android.app.appsearch.observer.ObserverCallback;
import android.window.OnBackInvokedDispatcher;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.TestingToolsBroadcastReceiver;

import io.flutter.embedding.android.FlutterActivity;

public final class ApiModelHelper {
   /**
    * A non-null object of another type throws ClassCastException, so isContrastChangeListener can
    * be checked first; null passes through as null.
    */
   public static ContrastChangeListener asContrastChangeListener(Object instance) {
      return (ContrastChangeListener)instance;
   }

   public static Object get(ServiceLocator locator, Class clazz) {
      return locator.get(clazz);
   }

   public static int getSentFromUid(TestingToolsBroadcastReceiver receiver) {
      return receiver.getSentFromUid();
   }

   public static String getSentFromPackage(TestingToolsBroadcastReceiver receiver) {
      return receiver.getSentFromPackage();
   }

   public static boolean isContrastChangeListener(Object instance) {
      return instance instanceof ContrastChangeListener;
   }

   public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(FlutterActivity flutterActivity){
     return flutterActivity.getOnBackInvokedDispatcher();
   }

   public static ObserverCallback toObserverCallback(Object obscall){
     return (ObserverCallback) obscall;
   }

   public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(BaseActivity activity){
     return activity.getOnBackInvokedDispatcher();
   }
}
