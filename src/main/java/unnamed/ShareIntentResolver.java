/*
 * Holds one shared static value that LoggerFactory builds from a class name.
 */
package unnamed;

public final class ShareIntentResolver {
  public static final LoggerFactory contentResolverUtilClass =
      LoggerFactory.forClassName(
              "com/google/nbu/paisa/flutter/plugins/shareintent/ContentResolverUtil");
}
