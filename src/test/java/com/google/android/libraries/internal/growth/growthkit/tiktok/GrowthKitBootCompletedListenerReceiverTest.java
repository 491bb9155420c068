package com.google.android.libraries.internal.growth.growthkit.tiktok;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import unnamed.AndroidInjector;
import unnamed.GrowthKitBootCompletedListener;
import unnamed.ListenerHandle;

/** GrowthKit's boot receiver, declared for BOOT_COMPLETED, hands the boot to the component's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = GrowthKitBootCompletedListenerReceiverTest.TestApp.class)
public class GrowthKitBootCompletedListenerReceiverTest {
  static final List<String> BOOTS = new ArrayList<>();

  /** An application whose component gives GrowthKit's boot listener. */
  public static final class TestApp extends Application implements AndroidInjector {
    @Override
    public Object generatedComponent() {
      return (GrowthKitBootCompletedListener) () -> new ListenerHandle() {
        @Override
        public void onReceive(Context context, Intent intent) {
          BOOTS.add(intent.getAction());
        }
      };
    }
  }

  @Test
  public void theBootBroadcastReachesTheComponentsListener() {
    BOOTS.clear();
    Context app = RuntimeEnvironment.getApplication();
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED)
        .setClassName(app, GrowthKitBootCompletedListener_Receiver.class.getName()));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(Intent.ACTION_BOOT_COMPLETED), BOOTS);
  }
}
