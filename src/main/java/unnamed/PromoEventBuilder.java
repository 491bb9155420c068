package unnamed;

/** State and operations used by GrowthKitPlugin. */
public final class PromoEventBuilder {
    public Object accountName;

    public void setPromotion(Promotion arg0) {
    }

    public void setTriggerTimeMillis(long arg0) {
    }

    public PromoUserEvent build() {
        return null;
    }
}
