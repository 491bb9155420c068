package unnamed;

/** The token refresh listener contract. */
public interface TokenRefreshListener {
    void onTokenRefresh();
}
