/*
 * An icing message with one string field, registered as the default instance when the class loads.
 */
package unnamed;

/** The options the icing engine is started with (the plugin's init call); bit 1 of {@link #bitField0} marks a present base directory. */
public final class InitRequest extends IcingMessage {
    /**
     * Initialized before the static block below runs, so the registration sees a built instance.
     */
    public static final InitRequest defaultInstance = new InitRequest();

    static {
        ProtoMessage2.registerDefaultInstance(InitRequest.class, defaultInstance);
    }

    public int bitField0;
    public String baseDir = "";

    private InitRequest() {
    }

    @Override
    protected String[] fieldNames() {
        return new String[] {"baseDir"};
    }
}
