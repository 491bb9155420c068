/*
 * Gathers one call's credential listeners in a mutable list, in the order they are added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The credential listeners of a call (CredentialBundleParser adds each present one). */
public final class CredentialCallbackList {
    public final List<CredentialListener> listeners = new ArrayList<>();
}
