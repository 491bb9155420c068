/*
 * Reports replies to a ResultHolder rather than to a task. A status whose e() is false triggers
 * fail. Completion adds a ListenerDispatch of type 0, which calls close on the holder's SinkCloser
 * listener.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class TaskResultCallback extends ResultCallbackBase {
  final ResultHolder holder;

  public TaskResultCallback(ResultHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onStatus(Status status) {
    if (!status.e()) {
      this.holder.fail();
    }
  }

  @Override
  public void onCompleted() {
    this.holder.addListener(new ListenerDispatch(0));
  }
}
