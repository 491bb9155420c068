package unnamed;

/** State and operations used by ComponentFactory2, ImaliActivity, InAppPaymentActivity, LanguageSelectorView. */
public final class EventRegistry {

}
