/*
 * A message with no fields of its own; its schema info has an empty description and an empty
 * object list.
 */
package unnamed;

/** A rule saying on which app pages a promotion may show. */
public final class PageRule extends ProtoMessage2 implements MessageSchemaOwner {

    public static final PageRule DEFAULT_INSTANCE;


    static {
        PageRule instance = new PageRule();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(PageRule.class, instance);
    }


    /**
     * Private, so instances come only from the static block and from dynamicMethod.
     */
    private PageRule() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        // The switch is on method minus one: code 3 gives schema info, 4 a new instance, 5 a
        // builder, 6 the default instance and 7 the parser, while any other code gives null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PageRule();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parser(PageRule.class);
            default:
                return null;
        }
    }
}
