/*
 * Holds one shared ObjectFactory constructed with the argument 9.
 */
package unnamed;

public final class SettingKeysNine {

  public static final ObjectFactory settingKeyNine =
      new ObjectFactory(9);
}
