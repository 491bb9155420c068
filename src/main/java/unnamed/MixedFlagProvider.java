/*
 * Singleton provider that wraps a LoggingFlags object in a ServiceConnector; a() casts the
 * connector's held value to LoggingFlagSource, and the static getters read its double and boolean
 * values through the shared INSTANCE.
 */
package unnamed;

public final class MixedFlagProvider implements irk {

  public static final MixedFlagProvider INSTANCE = new MixedFlagProvider();

  private final irk delegate;

  public MixedFlagProvider() {
    LoggingFlags loggingFlags = new LoggingFlags();
    delegate = new ServiceConnector(loggingFlags);
  }

  public static double getDoubleValue() {
    MixedFlagProvider provider = INSTANCE;
    return provider.a().getDoubleValue();
  }

  public static boolean getBooleanValue() {
    MixedFlagProvider provider = INSTANCE;
    return provider.a().getBooleanValue();
  }

  @Override
  public final LoggingFlagSource a() {
    return (LoggingFlagSource) ((ServiceConnector) delegate).value;
  }
}
