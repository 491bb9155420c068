/*
 * Keeps a single shared instance; getFlags hands back the DeepLinkReferrerFlags object built with
 * it.
 */
package unnamed;

public final class DeepLinkReferrerFeature implements FlagsProvider {
    public static final DeepLinkReferrerFeature instance = new DeepLinkReferrerFeature();
    public final DeepLinkReferrerFlags flags = new DeepLinkReferrerFlags();

    @Override
    public final Object getFlags() {
        return flags;
    }
}
