// Stand-in for Firebase Instance ID (not its code): the app instance id and its token listeners; no token is available here.
package com.google.firebase.iid;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInstanceId {
    /** Listeners told about new tokens. */
    @SuppressWarnings("rawtypes")
    public final List f = new ArrayList<>();
}
