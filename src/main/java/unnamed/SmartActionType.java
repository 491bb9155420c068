/*
 * Field-less proto-style message whose shared default instance is created and registered when the
 * class initializes.
 */
package unnamed;

/**
 * The smart action sent on to the screen's action handler, as a message (the first commit names
 * it {@code ActionType}, which here is the enum of logged user-action types). It carries no
 * fields: its type is the request.
 */
public final class SmartActionType extends ProtoMessage2 {
    public static final SmartActionType defaultInstance;

    private SmartActionType() {}

    @Override
    protected final Object dynamicMethod(int operation, Object argument) {
        // Operation codes are matched as given, with no shift: 4 makes a new message, 5 a builder
        // on the default, and 6 returns the default; all others return null.
        switch (operation) {
            case 4:
                return new SmartActionType();
            case 5:
                return new ProtoBuilder<>(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        defaultInstance = new SmartActionType();
        ProtoMessage2.registerDefaultInstance(SmartActionType.class, defaultInstance);
    }
}
