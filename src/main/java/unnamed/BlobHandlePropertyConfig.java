package unnamed;

/** State and operations used by AppSearchSchemaConverter. */
public final class BlobHandlePropertyConfig {

}
