/*
 * Holds what token lookups need: a context, a token source, a background context and a mutable
 * scope list that starts empty. getAccountId resolves an email to an account id directly through
 * GoogleAuthUtil.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.auth.GoogleAuthUtil;
import java.util.ArrayList;
import java.util.List;

/** Gets OAuth tokens (for {@link #scopes}) and Gaia account ids of signed-in accounts. */
public final class AuthHelper {
    public final Context context;
    public final AuthTokenSource authTokenSource;
    public final sgf backgroundContext;
    /** OAuth scopes requested for tokens. */
    public final List<String> scopes = new ArrayList<>();

    public AuthHelper(Context context, AuthTokenSource authTokenSource, sgf backgroundContext) {
        this.context = context;
        this.authTokenSource = authTokenSource;
        this.backgroundContext = backgroundContext;
    }

    /** The Gaia id of the account with the given email. */
    public String getAccountId(String email) throws Exception {
        // Blocking call; any exception GoogleAuthUtil throws, such as for an unknown email or an
        // unreachable service, reaches the caller unchanged.
        return GoogleAuthUtil.getAccountId(context, email);
    }
}
