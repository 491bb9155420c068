/*
 * Builds consent-screen IntentData from a request, turning an empty title Optional into a null
 * title.
 */
package unnamed;

import j$.util.Optional;

/** Makes the arguments of the consent screen. */
public final class ConsentIntents {
    private ConsentIntents() {}

    public static IntentData create(ConsentRequest request, Optional<String> title) {
        return new IntentData(request, title.isPresent() ? title.get() : null);
    }
}
