/*
 * Wraps the Context that flag configuration is read in, exposed as a public final field.
 */
package unnamed;

import android.content.Context;

/** The context flag configuration is read in. */
public final class PhenotypeContext {
    public final Context context;

    public PhenotypeContext(Context context) {
        this.context = context;
    }
}
