/*
 * Builds a new NotificationChannelManager on each call to a(), from the supplier's context and a
 * new BackgroundExecutor.
 */
package unnamed;

import android.content.Context;

public final class NotificationChannelManagerProvider implements llc {

  private final ValueSupplier provider;

  public NotificationChannelManagerProvider(ValueSupplier provider) {
    this.provider = provider;
  }

  @Override
  public NotificationChannelManager a() {
    Context context = ((ContextSource) provider).getContext();
    return new NotificationChannelManager(context, new BackgroundExecutor());
  }
}
