/*
 * Models an ordered sequence of credential calls that grows by returning a new chain at each step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The credential calls to make for one request, in order. {@link #EMPTY} has none; {@link #then}
 * gives a chain with one more call.
 */
public class CredentialChain {
    public static final CredentialChain EMPTY = new CredentialChain(Collections.emptyList());

    private final List<CredentialCall> calls;

    /**
     * The list is stored as given, without copying; then and the pair subclass always pass
     * unmodifiable lists.
     */
    CredentialChain(List<CredentialCall> calls) {
        this.calls = calls;
    }

    /** The calls of the chain, in order. */
    public List<CredentialCall> calls() {
        return calls;
    }

    /** This chain followed by the call. */
    public CredentialChain then(CredentialCall call) {
        // Copying first leaves this chain unchanged, so chains that share a prefix stay
        // independent.
        List<CredentialCall> joined = new ArrayList<>(calls);
        joined.add(call);
        return new CredentialChain(Collections.unmodifiableList(joined));
    }
}
