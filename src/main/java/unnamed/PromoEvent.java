package unnamed;

/** A growth-kit promotion event (a promo was triggered, shown or dismissed) to be recorded. */
public class PromoEvent {
}
