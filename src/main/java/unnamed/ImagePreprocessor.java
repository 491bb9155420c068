/*
 * Holds the image options given at construction, plus a logger used when loading shared images.
 */
package unnamed;

public final class ImagePreprocessor {
  public static final ClassLogger logger =
      ClassLogger.forClassName(
          "com/google/nbu/paisa/flutter/plugins/shareintent/image/ImagePreprocessor");

  public final ImageOptions options;

  public ImagePreprocessor(ImageOptions options) {
    this.options = options;
  }
}
