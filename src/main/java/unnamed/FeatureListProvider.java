package unnamed;

/** Supplies the API features (scopes) a client asks for. */
public interface FeatureListProvider {
    Feature[] getScopes();
}
