/*
 * A callable that builds the request from the stored builder on every call and sends it to the
 * suggester's store, returning that call's future.
 */
package unnamed;

/**
 * Starts one People API call of a {@link PeopleApiSuggester} from its request builder: case 6 is
 * an autocomplete call, case 7 a cache refresh.
 */
public final class SupplierAdapter implements AsyncCallable, java.util.concurrent.Callable<Object> {
    private final PeopleApiSuggester suggester;
    private final ProtoBuilder requestBuilder;
    private final int kind;

    public SupplierAdapter(PeopleApiSuggester suggester, ProtoBuilder requestBuilder, int kind) {
        this.suggester = suggester;
        this.requestBuilder = requestBuilder;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        // Only kind 7 refreshes; every other kind, 6 included, goes to autocomplete.
        if (kind == 7) {
            // The builder is built again on each call, so changes made to it before the call are
            // sent.
            return suggester.suggestionStore.refresh((RefreshProto) requestBuilder.build());
        }
        return suggester.suggestionStore.autocomplete((FeatureProto) requestBuilder.build());
    }
}
