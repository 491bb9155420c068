/*
 * Singleton provider that wraps a NotificationLimitValue in a ServiceConnector; a() returns the
 * value the connector holds, cast to LongFlag.
 */
package unnamed;

public final class InboxLimitProvider implements irk {
  public static final InboxLimitProvider INSTANCE = new InboxLimitProvider();
  private final irk delegate;

  public InboxLimitProvider() {
    NotificationLimitValue notificationLimitValue = new NotificationLimitValue();
    delegate = new ServiceConnector(notificationLimitValue);
  }

  @Override
  public final LongFlag a() {
    return (LongFlag) ((ServiceConnector)delegate).value;
  }
}
