/*
 * Fluent builder that turns the caller's choices into a Bundle of request options. The
 * includeDefaults flag is its only option.
 */
package unnamed;

import android.os.Bundle;

/** Builds the options of a pay service request. */
public class PayRequestBuilder {
    private boolean includeDefaults;

    /** Asks for default values to be included in the answer. */
    public PayRequestBuilder includeDefaults() {
        includeDefaults = true;
        return this;
    }

    /** The request options. */
    public Bundle build() {
        Bundle options = new Bundle();
        // The flag is always written, so a builder never asked for defaults still sends false
        // under this key.
        options.putBoolean("includeDefaults", includeDefaults);
        return options;
    }
}
