package unnamed;

import java.lang.reflect.Constructor;

/**
 * Base of the messages the icing plugin exchanges with the Dart side (statuses, requests,
 * responses). Each subclass registers its default instance; this class answers the numbered
 * generated-message operations for all of them: 1 is-initialized, 3 schema, 4 new instance,
 * 5 builder, 6 default instance, 7 parser.
 */
public abstract class IcingMessage extends ProtoMessage {
    protected IcingMessage() {
    }

    private ProtoMessage2 defaultOfType() {
        return ProtoMessage2.getDefaultInstance(getClass());
    }

    @Override
    protected Object dynamicMethod(int method, Object arg) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new MessageSchema(defaultOfType(), "", new Object[0]);
            case 4:
                try {
                    Constructor<? extends IcingMessage> constructor = getClass().getDeclaredConstructor();
                    constructor.setAccessible(true);
                    return constructor.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + getClass().getName(), e);
                }
            case 5:
                return new ProtoBuilder<>(defaultOfType());
            case 6:
                return defaultOfType();
            case 7:
                return new ParserFactory(defaultOfType());
            default:
                return null;
        }
    }
}
