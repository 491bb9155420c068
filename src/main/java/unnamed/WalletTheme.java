package unnamed;

/** A custom look for Wallet screens, set by the app and applied unless dark mode is on. */
public interface WalletTheme {
}
