// Stand-in for the social connections library (not its code): an interactions record (type and timestamps).
package com.google.android.libraries.social.connections.schema;

import java.util.ArrayList;
import java.util.List;

public class InteractionsDocument {
    /** Interaction type. */
    public String f;
    /** Interaction times, epoch milliseconds. */
    public List<Long> m = new ArrayList<>();
}
