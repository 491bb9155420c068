package unnamed;

/** Parameters of an autocomplete request, as handed to suggesters' callbacks. */
public abstract class RequestParamsBase {
}
