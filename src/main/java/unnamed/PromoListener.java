package unnamed;

/** Told about promotions that are shown. */
public interface PromoListener {
}
