/*
 * Holds one shared ewb instance, created once at class initialization.
 */
package unnamed;

final class AppContextHolder {
  public static final ewb holder;

  static {
    holder = new ewb();
  }
}
