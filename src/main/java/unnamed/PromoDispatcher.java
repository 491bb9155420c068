package unnamed;

/** Dispatches promotions to the UI that shows them. */
public interface PromoDispatcher {
}
