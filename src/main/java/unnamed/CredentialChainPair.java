/*
 * Joins two chains into one whose calls are the first's followed by the second's, taken as an
 * unmodifiable snapshot when the pair is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Two credential chains run one after the other. */
public final class CredentialChainPair extends CredentialChain {
    public CredentialChainPair(CredentialChain first, CredentialChain second) {
        super(concat(first, second));
    }

    private static List<CredentialCall> concat(CredentialChain first, CredentialChain second) {
        List<CredentialCall> joined = new ArrayList<>(first.calls());
        joined.addAll(second.calls());
        return Collections.unmodifiableList(joined);
    }
}
