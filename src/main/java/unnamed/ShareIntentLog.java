package unnamed;

/** Logger tagged with the share-intent ContentResolverUtil class name. */
public final class ShareIntentLog {
  /**
   * One shared logger whose name is the given class path string.
   */
  public static final Logger logger =
      Logger.forName("com/google/nbu/paisa/flutter/plugins/shareintent/ContentResolverUtil");
}
