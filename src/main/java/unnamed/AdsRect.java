package unnamed;

/**
 * Rectangle of four Double edges, sent as a list in left, top, right, bottom order. Decoding
 * rejects any null edge.
 */
public final class AdsRect {

  /**
   * Represents the left point of the rect.
   */
  public Double left;

  /**
   * Represents the top point of the rect.
   */
  public Double top;

  /**
   * Represents the right point of the rect.
   */
  public Double right;

  /**
   * Represents the bottom point of the rect.
   */
  public Double bottom;

  public AdsRect() {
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
    AdsRect other = (AdsRect) obj;
    if (!AdsPigeonUtils.valuesEqual(left, other.left)
        || !AdsPigeonUtils.valuesEqual(top, other.top)
        || !AdsPigeonUtils.valuesEqual(right, other.right)
        || !AdsPigeonUtils.valuesEqual(bottom, other.bottom)) {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // The class is hashed along with the edges so the hash stays consistent with the class check
    // in equals.
    return AdsPigeonUtils.hashValues(new Object[]{getClass(), left, top, right, bottom});
  }

  @Override
  public final String toString() {
    Double leftValue = left;
    Double topValue = top;
    Double rightValue = right;
    Double bottomValue = bottom;
    return "GPayAdsRect{left=" + leftValue + ", top=" + topValue + ", right=" + rightValue
        + ", bottom=" + bottomValue + "}";
  }

  /**
   * The int parameter is ignored. The codec fills in the edges after construction.
   */
  public AdsRect(int i) {
  }
}
