/*
 * Immutable holder of the account id, package id and flag list of a location request. The list is
 * kept as given, not copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a microapp's location request: the account and package it is made for (the
 * consent is theirs) and its flags (for example {@code skipLocationConsentUi}).
 */
public final class LocationOptions {
    /**
     * The default has a null account, a null package and one empty ArrayList that every user of
     * the default shares.
     */
    public static final LocationOptions DEFAULT_INSTANCE = new LocationOptions(null, null, new ArrayList<>());

    public final String accountId;
    public final String packageId;
    public final List<String> flags;

    public LocationOptions(String accountId, String packageId, List<String> flags) {
        this.accountId = accountId;
        this.packageId = packageId;
        this.flags = flags;
    }
}
