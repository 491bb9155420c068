/*
 * Network state enum; a() returns the stored code and toString prints it, so ONLINE_WIFI prints as
 * "3".
 */
package unnamed;

public enum NetworkState2 implements kvy {
  UNKNOWN(0),
  OFFLINE(1),
  ONLINE(2),
  ONLINE_WIFI(3),
  ONLINE_CELLULAR(4);

  @Override
  public final int a() {
    return this.code;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.code);
  }

  NetworkState2(int value) {
    code = value;
  }

  public final int code;
}
