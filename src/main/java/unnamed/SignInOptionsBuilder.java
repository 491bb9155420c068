/*
 * Collects scopes, starting with the preset's and adding the requested ones, then builds new
 * options from them.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.LinkedHashSet;
import java.util.Set;

/** Builds Google sign-in options from a preset plus any requested scopes. */
public final class SignInOptionsBuilder {
    /**
     * The linked set drops duplicate scopes and keeps the preset's scopes in order ahead of the
     * ones added later.
     */
    public final Set<Scope> scopes = new LinkedHashSet<>();

    public SignInOptionsBuilder(GoogleSignInOptions preset) {
        scopes.addAll(preset.getScopes());
    }

    public SignInOptionsBuilder requestScopes(Scope scope) {
        scopes.add(scope);
        return this;
    }

    public GoogleSignInOptions build() {
        // Built from a copy of the set, so later requestScopes calls do not change options that
        // were already built.
        return new GoogleSignInOptions(new java.util.ArrayList<>(scopes));
    }
}
