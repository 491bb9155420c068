/*
 * Routes events by kind. Kind 0 posts events with a known source to the upload controller's worker
 * thread, and any other kind logs them as _err events on an event recorder.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class ErrorEventListener implements EventSink {
	private final int kind;
	public final Object target;
	public ErrorEventListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void onEvent(String realtimeSource, String eventName, Bundle bundle) {
		switch (kind) {
			case 0:

				// With a null or empty source the event is dropped; its name is logged only when a
				// host exists.
				if (TextUtils.isEmpty(realtimeSource)) {
					ServiceHost host = ((UploadController) target).host;
					if (host != null) {
						host.getLogger().error.log("AppId not known when logging event", eventName);
						return;
					}
					return;
				}

				((UploadController) target).getWorkerThread().post(new LogEventTask(this, realtimeSource, eventName, bundle, 1));
				return;

			default:

				// A non-empty source logs _err for that app; otherwise the event is logged with
				// origin auto.
				if (!TextUtils.isEmpty(realtimeSource)) {
					((EventRecorder) target).logEventForApp("_err", bundle, realtimeSource);
					return;
				} else {
					((EventRecorder) target).logEvent("auto", "_err", bundle);
					return;
				}

		}
	}
}
