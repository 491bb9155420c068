package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.nbu.paisa.flutter.plugins.imalipayment.ImaliActivity;

/** BroadcastReceiver to receive the local intent for the ImaliActivity result. */
public final class ImaliResultReceiver extends BroadcastReceiver {
    final ImaliActivity activity;

    public ImaliResultReceiver(ImaliActivity imaliActivity) {
      activity = imaliActivity;
    }

    /**
     * The result is OK, with the broadcast's extras copied, only when both the action and the
     * requestId match; any other broadcast cancels. The activity finishes in both cases.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
      // Expect requestId to be of type String; a request launched without one matches no result.
      if ("GPAY_IMALI_RESULT_INTENT".equals(intent.getAction())
          && activity.requestId != null
          && activity.requestId.equals(intent.getStringExtra("requestId"))) {
              Intent resultIntent = new Intent();
              if (intent.getExtras() != null) {
                resultIntent.putExtras(intent.getExtras());
              }
              activity.setResult(Activity.RESULT_OK, resultIntent);
      } else {
              activity.setResult(Activity.RESULT_CANCELED, new Intent());
      }
      activity.finish();
    }
}
