/*
 * Holds only a shared ClassLogger created from a fixed class path string.
 */
package unnamed;

/** A class to process the image to extract QR from it. */
public final class QRCodeParser {
  public static final ClassLogger logger =
      ClassLogger.forClassName("com/google/nbu/paisa/flutter/plugins/shareintent/image/QRCodeParser");
}
