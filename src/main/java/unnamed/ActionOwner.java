/*
 * Holder whose only state is a public, untyped list of actions, null until assigned.
 */
package unnamed;

import java.util.List;

/** State and operations used by CaseRunnable. */
public final class ActionOwner {
    public List actions;
}
