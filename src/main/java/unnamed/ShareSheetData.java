/*
 * A message describing one share: strings for the title, text, image, website and shortened links,
 * enum numbers for share type and source project, an action id, and a one-of scenario held as an
 * Object beside its case number. dynamicMethod answers the runtime's operations, and the static
 * block registers the default instance by class.
 */
package unnamed;

/** What a share sheet offers to share: title, text, image and website links, how it is shared (ShareType), the action and project it comes from, and the scenario (6: a microapp's, ShareScenario). */
public final class ShareSheetData extends ProtoMessage2 implements MessageSchemaOwner {
    public static final ShareSheetData DEFAULT_INSTANCE;

    public int presenceBits;
    public String title = "";
    public String text = "";
    public String imageUrl = "";
    public String websiteUrl = "";
    public String shortenedUrl = "";
    public int shareType;
    public String shareActionId = "";
    public int sourceProject;
    /** The scenario the share comes from; {@link #scenarioCase} 6 when it is a {@link ShareScenario}. */
    public Object scenario;
    /**
     * Says what scenario holds; check it before casting scenario, whose declared type is only
     * Object.
     */
    public int scenarioCase;

    private ShareSheetData() {}

    @Override
    public final Object dynamicMethod(int operation, Object argument) {
        // Operations count from 1, as in ShareScenario; 2 and unknown numbers return null.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ShareSheetData();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(ShareSheetData.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ShareSheetData();
        ProtoMessage2.registerDefaultInstance(ShareSheetData.class, DEFAULT_INSTANCE);
    }
}
