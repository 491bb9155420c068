/*
 * Holds one ad visibility report: a tag, two ping URLs, the ad's visible rectangle as an AdsRect,
 * and the ad's size, global position, pixel ratio and window size as Doubles. AdsMessageCodec
 * fills it from an eleven-element list and requires every field except endOfSessionPingUrl.
 * equals, hashCode and toString each cover all eleven fields, and equals and hashCode are also
 * bound to the exact runtime class.
 */
package unnamed;

public final class VisibilityData {

  /**
   * Required by the codec; read from list index 0.
   */
  public String tag;

  /**
   * Represents the ping url for the viewable impression.
   */
  public String viewableImpressionPingUrl;

  /**
   * Represents the ping url for the end of the session.
   */
  public String endOfSessionPingUrl;

  /**
   * Required by the codec and compared through AdsPigeonUtils.valuesEqual, so equality of two
   * reports also depends on how AdsRect instances compare.
   */
  public AdsRect localVisibleRect;

  /**
   * Represents the width of the ad.
   */
  public Double adWidth;

  /**
   * Represents the height of the ad.
   */
  public Double adHeight;

  /**
   * Represents the global x coordinate of the ad.
   */
  public Double adGlobalX;

  /**
   * Represents the global y coordinate of the ad.
   */
  public Double adGlobalY;

  /**
   * Represents the device pixel ratio.
   */
  public Double devicePixelRatio;

  /**
   * The width of the window.
   */
  public Double windowWidth;

  /**
   * The height of the window.
   */
  public Double windowHeight;

  public VisibilityData() {
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    VisibilityData other = (VisibilityData) obj;
    // All eleven fields must match; the first mismatch, in this order, makes the result false.
    if (!AdsPigeonUtils.valuesEqual(tag, other.tag)
        || !AdsPigeonUtils.valuesEqual(viewableImpressionPingUrl, other.viewableImpressionPingUrl)
        || !AdsPigeonUtils.valuesEqual(endOfSessionPingUrl, other.endOfSessionPingUrl)
        || !AdsPigeonUtils.valuesEqual(localVisibleRect, other.localVisibleRect)
        || !AdsPigeonUtils.valuesEqual(adWidth, other.adWidth)
        || !AdsPigeonUtils.valuesEqual(adHeight, other.adHeight)
        || !AdsPigeonUtils.valuesEqual(adGlobalX, other.adGlobalX)
        || !AdsPigeonUtils.valuesEqual(adGlobalY, other.adGlobalY)
        || !AdsPigeonUtils.valuesEqual(devicePixelRatio, other.devicePixelRatio)
        || !AdsPigeonUtils.valuesEqual(windowWidth, other.windowWidth)
        || !AdsPigeonUtils.valuesEqual(windowHeight, other.windowHeight)) {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // The class object comes first, then the fields in the same order the codec writes them.
    return AdsPigeonUtils.hashValues(new Object[]{getClass(), tag, viewableImpressionPingUrl, endOfSessionPingUrl, localVisibleRect, adWidth, adHeight, adGlobalX, adGlobalY, devicePixelRatio, windowWidth, windowHeight});
  }

  @Override
  public final String toString() {
    String tagValue = tag;
    String impressionUrl = viewableImpressionPingUrl;
    String endOfSessionUrl = endOfSessionPingUrl;
    // String.valueOf turns a null rect into the text null and otherwise uses AdsRect.toString.
    String rectText = String.valueOf(localVisibleRect);
    Double width = adWidth;
    Double height = adHeight;
    Double globalX = adGlobalX;
    Double globalY = adGlobalY;
    Double pixelRatio = devicePixelRatio;
    Double winWidth = windowWidth;
    Double winHeight = windowHeight;
    // The output starts with AdsVisibilityData rather than the class name.
    StringBuilder sb = new StringBuilder("AdsVisibilityData{tag=");
    sb.append(tagValue);
    sb.append(", viewableImpressionPingUrl=");
    sb.append(impressionUrl);
    sb.append(", endOfSessionPingUrl=");
    sb.append(endOfSessionUrl);
    sb.append(", localVisibleRect=");
    sb.append(rectText);
    sb.append(", adWidth=");
    sb.append(width);
    sb.append(", adHeight=");
    sb.append(height);
    sb.append(", adGlobalX=");
    sb.append(globalX);
    sb.append(", adGlobalY=");
    sb.append(globalY);
    sb.append(", devicePixelRatio=");
    sb.append(pixelRatio);
    sb.append(", windowWidth=");
    sb.append(winWidth);
    sb.append(", windowHeight=");
    sb.append(winHeight);
    sb.append("}");
    return sb.toString();
  }

  /**
   * The int is ignored; AdsMessageCodec uses this form and assigns every field afterwards.
   */
  public VisibilityData(int i) {
  }
}
