/*
 * Holds one person's values in untyped lists whose elements readers cast to the documented types,
 * so only those types should be added. displayName reads only the first name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A person as a Populous client returns it: names ({@link ContactName}), emails
 * ({@link EmailValue}), phones ({@link PhoneValue}), photos ({@link PhotoValue}), the profile id
 * and metadata, and the in-app targets the person can be reached at.
 */
public final class PopulousPerson {
    public List names = new ArrayList<>();
    public List emails = new ArrayList<>();
    public List phones = new ArrayList<>();
    public List photos = new ArrayList<>();
    public String profileId;
    public PersonMetadata metadata;
    /** {@link #inAppTargets} as an array, made on first use. */
    public InAppTarget[] inAppTargetArray;
    public List inAppTargets = new ArrayList<>();

    /** The first name's display text, or "" when the person has no name. */
    public String displayName() {
        // String.valueOf turns a first name whose display name is null into the text "null", not
        // into an empty string.
        return names.isEmpty() ? "" : String.valueOf(((ContactName) names.get(0)).displayName);
    }
}
