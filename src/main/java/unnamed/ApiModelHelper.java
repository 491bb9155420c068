package unnamed;

import android.app.UiModeManager.ContrastChangeListener;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.TestingToolsBroadcastReceiver;

public final class ApiModelHelper {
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
}
