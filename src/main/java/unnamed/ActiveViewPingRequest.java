/*
 * Holds a ping request made of a URL and a RequestType. AdsMessageCodec builds it from a
 * two-element list and fills it through the null-rejecting setters. Equality and hashing cover
 * both fields and the runtime class.
 */
package unnamed;

public final class ActiveViewPingRequest {

  public String url;

  public RequestType requestType;

  public ActiveViewPingRequest() {
  }

  /**
   * Rejects null with IllegalStateException, so decoding through the codec fails on a missing type
   * instead of storing null.
   */
  public final void setRequestType(RequestType requestType) {
    if (requestType == null) {
      throw new IllegalStateException("Nonnull field \"requestType\" is null.");
    }
    this.requestType = requestType;
  }

  public final void setUrl(String str) {
    if (str == null) {
      throw new IllegalStateException("Nonnull field \"url\" is null.");
    }
    this.url = str;
  }

  @Override
  public final boolean equals(Object comparedObject) {
    boolean z = true;
    if (this == comparedObject) {
      return true;
    }
    if (comparedObject == null || getClass() != comparedObject.getClass()) {
      return false;
    }
    ActiveViewPingRequest activeViewPingRequest = (ActiveViewPingRequest) comparedObject;
    if (!AdsPigeonUtils.valuesEqual(url, activeViewPingRequest.url)
        || !AdsPigeonUtils.valuesEqual(requestType, activeViewPingRequest.requestType)) {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // The class object is hashed along with the fields, matching the exact-class check in equals.
    return AdsPigeonUtils.hashValues(new Object[]{getClass(), url, requestType});
  }

  @Override
  public final String toString() {
    String urlValue = url;
    String requestTypeValue = String.valueOf(requestType);
    return "AdsActiveViewPingRequest{url=" + urlValue + ", requestType=" + requestTypeValue + "}";
  }

  /**
   * Takes an ignored int; the codec uses this form and then sets the fields.
   */
  public ActiveViewPingRequest(int i) {
  }
}
