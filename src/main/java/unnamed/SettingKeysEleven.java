/*
 * Holds one shared ObjectFactory constructed with the argument 11.
 */
package unnamed;

public final class SettingKeysEleven {

  public static final ObjectFactory settingKeyEleven =
      new ObjectFactory(11);
}
