/*
 * Creates a new PhenotypeApi on each call; all of them share its single worker thread and its
 * preferences file.
 */
package unnamed;

import android.content.Context;

/** Makes the Phenotype clients of the app. */
public final class PhenotypeClients {
    private PhenotypeClients() {
    }

    /** The Phenotype client bound to {@code context}'s application. */
    public static PhenotypeApi create(Context context) {
        return new PhenotypeApi(context);
    }
}
