/*
 * Ignores its input, which can only be null, and returns a value fixed at construction according
 * to the strategy. Strategy 0 builds a view intent for a fixed deep-link activity from the value
 * as a URI string. Strategies 1 and the default build a landing-page or eligibility response with
 * filled status and a header summarising the value as a payment method id, and strategy 2 returns
 * the value unchanged.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

/** Maps void input to a predetermined output value for a certain mapping strategy. */
public final class MicroappResultMapper implements iqn {
  public final Object value;
  /**
   * This value picks the branch in apply; any value outside 0 to 2 takes the eligibility branch.
   */
  private final int strategy;

  public MicroappResultMapper(Object value, int strategy) {
    this.strategy = strategy;
    this.value = value;
  }

  @Override
  public Object apply(Object input) {
    // Any non-null input fails this cast with ClassCastException.
    Void unused = (Void) input;
    switch (this.strategy) {
      case 0:
        {
          iyl logger = MonetApi.logger;
          Intent intent =
              new Intent(Intent.ACTION_VIEW)
                  .setClassName(
                      "com.google.android.gms",
                      "com.google.android.gms.pay.deeplink.DeepLinkActivity");
          // Here the value must be a String, e.g. a deep-link URI, and it becomes the intent's
          // data.
          intent.setData(Uri.parse((String) this.value));
          dxr.checkNotNull(intent.getData());
          return intent;
        }
      case 1:
        {
          CreateInstrumentLandingPageResponseBuilder builder =
              new CreateInstrumentLandingPageResponseBuilder();
          LandingPageResponseHolder holder = builder.holder;
          StatusInfo statusInfo = new StatusInfo();
          // The status is filled by StatusInfoUtil before it is attached, and the header comes
          // next.
          StatusInfoUtil.populate(statusInfo);
          ((CreateInstrumentLandingPageResponse) holder.response).status = statusInfo;
          LandingPageResponseHolder headerHolder = builder.holder;
          // For this strategy the value must be a PaymentMethodId.
          ProtoSummary summary = MonetApi.toProtoSummary((PaymentMethodId) this.value);
          ((CreateInstrumentLandingPageResponse) headerHolder.response).header = summary;
          return builder.build();
        }
      case 2:
        {
          iyl logger = MonetApi.logger;
          return this.value;
        }
      // Reached for every strategy value except 0, 1 and 2, e.g. 3 or -1.
      default:
        {
          CheckEligibilityResponseBuilder builder = new CheckEligibilityResponseBuilder();
          EligibilityResponseHolder holder = builder.holder;
          StatusInfo statusInfo = new StatusInfo();
          StatusInfoUtil.populate(statusInfo);
          ((CheckEligibilityResponse) holder.response).status = statusInfo;
          EligibilityResponseHolder headerHolder = builder.holder;
          ProtoSummary summary = MonetApi.toProtoSummary((PaymentMethodId) this.value);
          ((CheckEligibilityResponse) headerHolder.response).header = summary;
          return builder.build();
        }
    }
  }
}
