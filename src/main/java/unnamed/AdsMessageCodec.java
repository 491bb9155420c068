/*
 * Extends Flutter's StandardMessageCodec to carry RequestType, VisibilityData, AdsRect and
 * ActiveViewPingRequest across a channel. writeValue tags each with a custom type byte and writes
 * its fields as a list in a fixed order. readValueOfType matches the tag, reads the list back and
 * rebuilds the object by position. Nested values, such as the AdsRect inside VisibilityData or the
 * RequestType inside a ping request, recurse through this same codec, so both methods must keep
 * the same tags and field order. Any other value falls through to the standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AdsMessageCodec extends StandardMessageCodec {

  /**
   * Single shared instance; the codec keeps no per-call state.
   */
  public static final AdsMessageCodec INSTANCE = new AdsMessageCodec();

  @Override
  protected final Object readValueOfType(byte type, ByteBuffer byteBuffer) {
    // The tag arrives as a signed byte, so the 129 to 132 written in writeValue come back as -127
    // to -124; for example 130 - 256 = -126.
    switch (type) {
      case -127:
        Object readValue = readValue(byteBuffer);
        // Decodes by position in values(): a written code of 1 gives values()[1], END_OF_SESSION.
        // This works because each code equals its constant's declaration order.
        return readValue == null ? null : RequestType.values()[((Long) readValue).intValue()];
      case -126:
        ArrayList arrayList = (ArrayList) readValue(byteBuffer);
        VisibilityData visibilityData = new VisibilityData(0);
        String tag = (String) arrayList.get(0);
        if (tag == null) {
          throw new IllegalStateException("Nonnull field \"tag\" is null.");
        }
        visibilityData.tag = tag;
        String pingUrl = (String) arrayList.get(1);
        if (pingUrl == null) {
          throw new IllegalStateException("Nonnull field \"viewableImpressionPingUrl\" is null.");
        }
        visibilityData.viewableImpressionPingUrl = pingUrl;
        // endOfSessionPingUrl is the one field read without a null check, so it may stay null.
        visibilityData.endOfSessionPingUrl = (String) arrayList.get(2);
        // Element 3 was already rebuilt into an AdsRect by the -125 case during the recursive
        // readValue call.
        AdsRect localVisibleRect = (AdsRect) arrayList.get(3);
        if (localVisibleRect == null) {
          throw new IllegalStateException("Nonnull field \"localVisibleRect\" is null.");
        }
        visibilityData.localVisibleRect = localVisibleRect;
        Double adWidth = (Double) arrayList.get(4);
        if (adWidth == null) {
          throw new IllegalStateException("Nonnull field \"adWidth\" is null.");
        }
        visibilityData.adWidth = adWidth;
        Double adHeight = (Double) arrayList.get(5);
        if (adHeight == null) {
          throw new IllegalStateException("Nonnull field \"adHeight\" is null.");
        }
        visibilityData.adHeight = adHeight;
        Double adGlobalX = (Double) arrayList.get(6);
        if (adGlobalX == null) {
          throw new IllegalStateException("Nonnull field \"adGlobalX\" is null.");
        }
        visibilityData.adGlobalX = adGlobalX;
        Double adGlobalY = (Double) arrayList.get(7);
        if (adGlobalY == null) {
          throw new IllegalStateException("Nonnull field \"adGlobalY\" is null.");
        }
        visibilityData.adGlobalY = adGlobalY;
        Double devicePixelRatio = (Double) arrayList.get(8);
        if (devicePixelRatio == null) {
          throw new IllegalStateException("Nonnull field \"devicePixelRatio\" is null.");
        }
        visibilityData.devicePixelRatio = devicePixelRatio;
        Double windowWidth = (Double) arrayList.get(9);
        if (windowWidth == null) {
          throw new IllegalStateException("Nonnull field \"windowWidth\" is null.");
        }
        visibilityData.windowWidth = windowWidth;
        Double windowHeight = (Double) arrayList.get(10);
        if (windowHeight == null) {
          throw new IllegalStateException("Nonnull field \"windowHeight\" is null.");
        }
        visibilityData.windowHeight = windowHeight;
        return visibilityData;
      case -125:
        ArrayList arrayList2 = (ArrayList) readValue(byteBuffer);
        AdsRect adsRect = new AdsRect(0);
        Double left = (Double) arrayList2.get(0);
        if (left == null) {
          throw new IllegalStateException("Nonnull field \"left\" is null.");
        }
        adsRect.left = left;
        Double top = (Double) arrayList2.get(1);
        if (top == null) {
          throw new IllegalStateException("Nonnull field \"top\" is null.");
        }
        adsRect.top = top;
        Double right = (Double) arrayList2.get(2);
        if (right == null) {
          throw new IllegalStateException("Nonnull field \"right\" is null.");
        }
        adsRect.right = right;
        Double bottom = (Double) arrayList2.get(3);
        if (bottom == null) {
          throw new IllegalStateException("Nonnull field \"bottom\" is null.");
        }
        adsRect.bottom = bottom;
        return adsRect;
      case -124:
        ArrayList arrayList3 = (ArrayList) readValue(byteBuffer);
        // A null url or type makes the setters throw IllegalStateException.
        ActiveViewPingRequest activeViewPingRequest = new ActiveViewPingRequest(0);
        activeViewPingRequest.setUrl((String) arrayList3.get(0));
        // Element 1 comes back as a RequestType through the -127 case, because writeValue sent it
        // through the RequestType branch.
        activeViewPingRequest.setRequestType((RequestType) arrayList3.get(1));
        return activeViewPingRequest;
      default:
        return super.readValueOfType(type, byteBuffer);
    }
  }

  @Override
  protected final void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object obj) {
    if (obj instanceof RequestType) {
      byteArrayOutputStream.write(129);
      // Writes the enum's integer code after the tag byte; the reader maps it back by ordinal.
      writeValue(byteArrayOutputStream, obj == null ? null : ((RequestType) obj).code);
    } else if (obj instanceof VisibilityData) {
      byteArrayOutputStream.write(130);
      VisibilityData visibilityData = (VisibilityData) obj;
      // The eleven elements must stay in the order readValueOfType reads them, from index 0 for
      // tag to index 10 for windowHeight.
      ArrayList arrayList = new ArrayList(11);
      arrayList.add(visibilityData.tag);
      arrayList.add(visibilityData.viewableImpressionPingUrl);
      arrayList.add(visibilityData.endOfSessionPingUrl);
      // The nested AdsRect goes through this same method and gets its own 131 tag.
      arrayList.add(visibilityData.localVisibleRect);
      arrayList.add(visibilityData.adWidth);
      arrayList.add(visibilityData.adHeight);
      arrayList.add(visibilityData.adGlobalX);
      arrayList.add(visibilityData.adGlobalY);
      arrayList.add(visibilityData.devicePixelRatio);
      arrayList.add(visibilityData.windowWidth);
      arrayList.add(visibilityData.windowHeight);
      writeValue(byteArrayOutputStream, arrayList);
    } else if (obj instanceof AdsRect) {
      byteArrayOutputStream.write(131);
      AdsRect adsRect = (AdsRect) obj;
      ArrayList arrayList2 = new ArrayList(4);
      arrayList2.add(adsRect.left);
      arrayList2.add(adsRect.top);
      arrayList2.add(adsRect.right);
      arrayList2.add(adsRect.bottom);
      writeValue(byteArrayOutputStream, arrayList2);
    } else if (!(obj instanceof ActiveViewPingRequest)) {
      super.writeValue(byteArrayOutputStream, obj);
    } else {
      byteArrayOutputStream.write(132);
      ActiveViewPingRequest activeViewPingRequest = (ActiveViewPingRequest) obj;
      ArrayList arrayList3 = new ArrayList(2);
      arrayList3.add(activeViewPingRequest.url);
      // Sent as a RequestType object, so it is tagged 129 inside the list.
      arrayList3.add(activeViewPingRequest.requestType);
      writeValue(byteArrayOutputStream, arrayList3);
    }
  }

  public AdsMessageCodec() {
  }
}
