/*
 * Message codec adding nothing to StandardMessageCodec except a shared DEFAULT instance.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

public final class UpiMessageCodec
  extends StandardMessageCodec
{
  public static final UpiMessageCodec DEFAULT = new UpiMessageCodec();
  
  public UpiMessageCodec()
  {
    super(0);
  }
}
