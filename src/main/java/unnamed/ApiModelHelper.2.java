package unnamed;

import android.app.appsearch.observer.ObserverCallback;
import android.window.OnBackInvokedDispatcher;

import io.flutter.embedding.android.FlutterActivity;

public final class ApiModelHelper {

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
