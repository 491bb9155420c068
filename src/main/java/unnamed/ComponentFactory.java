/*
 * Returns one object per call to a(), chosen by the kind fixed at construction: executors and
 * thread factories, shared singletons, new service objects, or Boolean facts about the current
 * process. Kinds 7 and 10 set the shared result variable and break out of the switch to be boxed
 * at the end. The other kinds return or throw directly. Kinds with no case, such as 16 to 18 or
 * any number above 19, fall to the default and receive the shared Executors2.INSTANCE.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Build;
import android.util.Log;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.concurrent.Executors;

public final class ComponentFactory implements irk {
  private final int kind;

  public ComponentFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object a() {
    boolean result;
    int kind = this.kind;
    switch (kind) {
      case 0:
        return Executable.create();
      case 1:
        int mediaVersion = Versions.MEDIA3_VERSION;
        try {
          // Builds the frame-processor factory by reflection, so the class is only looked up when
          // this kind is asked for. Any lookup, constructor or invoke failure is rethrown wrapped
          // in IllegalStateException.
          Class<?> cls = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
          Object newInstance = cls.getConstructor(new Class[0]).newInstance(new Object[0]);
          Object invoke = cls.getMethod("build", new Class[0]).invoke(newInstance, new Object[0]);
          avk.g(invoke);
          return (FrameProcessor) invoke;
        } catch (Exception e) {
          throw new IllegalStateException(e);
        }
      case 2:
      case 3:
      case 4:
        return false;
      case 5:
        lzp threadFactoryBuilder = new lzp((byte[]) null);
        threadFactoryBuilder.h("OneGoogle #%d");
        threadFactoryBuilder.g(false);
        threadFactoryBuilder.i(5);
        threadFactoryBuilder.c = new ThreadFactoryImpl(2);
        return lzp.j(threadFactoryBuilder);
      case 6:
        return Environment.get();
      case 7:
        // True for a monkey run or a test harness. Below API 29 the older harness query is used,
        // and from 29 on the user-test-harness query.
        if (!ActivityManager.isUserAMonkey()) {
          if (Build.VERSION.SDK_INT < 29) {
            result = ActivityManager.isRunningInTestHarness();
          } else {
            result = ActivityManager.isRunningInUserTestHarness();
          }
          if (!result) {
            result = false;
            break;
          } else {
            result = true;
            break;
          }
        } else {
          result = true;
          break;
        }
      case 8:
        return new SessionBuilder();
      case 9:
        return jbw.E(Executors.newSingleThreadScheduledExecutor(new ThreadFactoryImpl(3)));
      case 10:
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        try {
          ActivityManager.getMyMemoryState(runningAppProcessInfo);
        } catch (RuntimeException e) {
          Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
          return false;
        }
        // An importance of 400 or more yields true and anything lower yields false; for example
        // 400 gives true and 300 gives false. A failed memory-state query has already returned
        // false above.
        if (runningAppProcessInfo.importance < 400) {
          result = false;
          break;
        } else {
          result = true;
          break;
        }
      case 11:
        return new PeopleAutocompleteService();
      case 12:
        return ProcessInfo.get();
      case 13:
        return new Detector();
      case 14:
        // Kind 14 has no product and throws unconditionally.
        throw new IllegalStateException();
      case 15:
        return DartExecutor.DartEntrypoint.createDefault();
      case 19:
        return new BarcodeFeature(MlKitContext.getInstance());
      default:
        return Executors2.INSTANCE;
    }
    return Boolean.valueOf(result);
  }
}
