/*
 * Puts whatever input it receives into the summary of a response with status code 0 and the
 * client's source type. It then returns what jbw.J makes of the built response.
 */
package unnamed;

/**
 * The asynchronous steps of a {@link PeopleAutocompleteClient}. Kind 19 turns a People API
 * autocomplete response into the source's search response.
 */
public final class SwitchedAsyncFunction implements jgi {
    private final PeopleAutocompleteClient client;
    private final int kind;

    public SwitchedAsyncFunction(PeopleAutocompleteClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public jib a(Object input) {
        ResponseBuilder builder = new ResponseBuilder();
        // Status 0 is set for every input, and the input itself is not inspected.
        builder.statusCode = 0;
        builder.sourceType = client.getType();
        builder.summary = input;
        return jbw.J(builder.build());
    }
}
