package unnamed;

/** Options a Play-services API client is created with. */
public final class ClientOptions {

}
