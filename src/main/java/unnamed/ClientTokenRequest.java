/*
 * Mutable request holding a theme object and an integer theme mode.
 */
package unnamed;

/** The request for a Wallet client token, carrying the theme the token's screens should use. */
public class ClientTokenRequest {
    public WalletTheme customTheme;
    public int themeMode;
}
