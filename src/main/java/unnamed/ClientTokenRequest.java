package unnamed;

/** The client token request type. */
public class ClientTokenRequest {
    public Object customTheme;
    public Object themeMode;
}
