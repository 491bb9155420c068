/*
 * Two mutable int fields, both starting at 0, plus one shared DEFAULT instance.
 */
package unnamed;

/** Wallet settings of the user: contextual surfacing and notice states. */
public final class WalletSettings {
    public static final WalletSettings DEFAULT = new WalletSettings();

    public int contextualSurfacing;
    public int noticeState;
}
