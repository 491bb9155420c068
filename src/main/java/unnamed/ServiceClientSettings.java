package unnamed;

/** The account and scope settings a Play-services client is created with. */
public final class ServiceClientSettings {

}
