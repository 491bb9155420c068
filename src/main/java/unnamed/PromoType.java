/*
 * Because values are compared by ordinal, a new kind has to go at the end; inserting one earlier
 * shifts every later ordinal and changes those comparisons.
 */
package unnamed;

/** The kinds of promotion UI; the order is significant, promo types are compared by ordinal. */
public enum PromoType {
    PROMO_TYPE_UNSPECIFIED,
    GM_DIALOG,
    GM_TOOLTIP,
    GM_TAP_TARGET,
    GM_BOTTOM_SHEET,
    FEATURE_HIGHLIGHT,
    RATING_DIALOG,
    RATING_NATIVE_STORE_REVIEW,
    PERMISSION_REQUEST,
    NOTIFICATION,
    SURVEY,
    IN_APP_MESSAGE,
    BANNER,
    CARD,
    GNP_CUSTOM_UI,
    FLUTTER_DIALOG,
    FLUTTER_BOTTOM_SHEET
}
