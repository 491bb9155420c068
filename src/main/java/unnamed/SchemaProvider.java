package unnamed;

/** Supplies the AppSearch schema configuration search results are read with. */
public final class SchemaProvider {

}
