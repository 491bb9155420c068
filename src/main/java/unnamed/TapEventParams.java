package unnamed;

/**
 * TapEventParams includes touch data comprising of coordinates and size and the action type.
 */
public final class TapEventParams {
  /**
   * Represents the touch action to be performed.
   */
  public TouchAction actionType;

  /**
   * Provides the x-coordinate of the touch action.
   */
  public Double xCoordinate;

  /**
   * Provides the y-coordinate of the touch action
   */
  public Double yCoordinate;

  /**
   * Provides amount of pressure applied for the touch.
   */
  public Double pressure;

  /**
   * Provides the size of the touch action.
   */
  public Double size;

  /**
   * All five fields must be non-null when decoded by InitParamsMessageCodec. A default-constructed
   * instance starts with all of them null.
   */
  public TapEventParams() {
  }

  /**
   * Equal only when the classes match and all five fields are equal.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TapEventParams tapEventParams = (TapEventParams) obj;
    if (!PigeonUtils.valuesEqual(actionType, tapEventParams.actionType)
        || !PigeonUtils.valuesEqual(xCoordinate, tapEventParams.xCoordinate)
        || !PigeonUtils.valuesEqual(yCoordinate, tapEventParams.yCoordinate)
        || !PigeonUtils.valuesEqual(pressure, tapEventParams.pressure)
        || !PigeonUtils.valuesEqual(size, tapEventParams.size)) {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // Covers the class and the same five fields as equals, so equal instances hash alike.
    return PigeonUtils.hashValues(new Object[]{getClass(), actionType, xCoordinate, yCoordinate, pressure,
        size});
  }

  @Override
  public final String toString() {
    String str = String.valueOf(actionType);
    Double x = xCoordinate;
    Double y = yCoordinate;
    Double pressureValue = pressure;
    Double sizeValue = size;
    StringBuilder sb2 = new StringBuilder(
        "TapEventParams{actionType=" + str + ", xCoordinate=" + x + ", yCoordinate=");
    sb2.append(y);
    sb2.append(", pressure=");
    sb2.append(pressureValue);
    sb2.append(", size=");
    sb2.append(sizeValue);
    sb2.append("}");
    return sb2.toString();
  }

  /**
   * The int parameter is ignored. The codec sets the fields after construction.
   */
  public TapEventParams(int i) {
  }
}
