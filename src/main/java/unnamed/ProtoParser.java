/*
 * Turns encoded bytes into protocol message objects in two ways. The static parseFrom works from
 * any default instance and reports bad input as the checked ProtoParseException. Instances
 * implement FlagValueParser with a selector fixed at construction that picks the message type, and
 * they report bad input as IllegalArgumentException.
 */
package unnamed;

public class ProtoParser implements FlagValueParser {
    /** A message that reads its known fields from its encoding once it is parsed. */
    public interface FieldReader {
        void readFields(byte[] data) throws ProtoParseException;
    }

    /**
     * Parses a whole encoded message of the default instance's type; a message that reads its own
     * fields ({@link FieldReader}) reads them. Malformed bytes throw {@link ProtoParseException}.
     */
    @SuppressWarnings("unchecked")
    public static <T extends qkq> T parseFrom(T defaultInstance, byte[] data) throws ProtoParseException {
        qkq message;
        try {
            // A qlf from qkq.t is wrapped, so callers see only ProtoParseException.
            message = qkq.t(defaultInstance, data);
        } catch (qlf e) {
            throw new ProtoParseException(e);
        }
        // readFields gets the same bytes as qkq.t, and only after that call has succeeded.
        if (message instanceof FieldReader) {
            ((FieldReader) message).readFields(data);
        }
        return (T) message;
    }

    /**
     * Chooses the message type in parseBytes: 0, 5 and 6 give ParamsProto, while 7, 10, 11, 13 and
     * any unlisted value give FlagValueProto.
     */
    private final int selector;

    public ProtoParser(int selector) {
        this.selector = selector;
    }

    /** Parses the bytes; malformed bytes throw {@link IllegalArgumentException}. */
    @Override
    public Object parse(Object bytes) {
        try {
            // Only qlf is wrapped; a non-byte[] argument throws ClassCastException unchanged.
            return parseBytes(bytes);
        } catch (qlf e) {
            throw new IllegalArgumentException(e);
        }
    }

    private Object parseBytes(Object bytes) throws qlf {
        switch (selector) {
            case 0: return (ParamsProto) qkq.t(ParamsProto.DEFAULT_INSTANCE, (byte[]) bytes);
            case 1: {
                SettingsProto defaultInstance = SettingsProto.DEFAULT_INSTANCE;
                byte[] b = (byte[]) bytes;
                // Selectors 1 and 10 call the five-argument qkq.y over the whole array, offset 0
                // to b.length, and then qkq.N, instead of qkq.t.
                qkq message = qkq.y(defaultInstance, b, 0, b.length, qke.a);
                qkq.N(message);
                return (SettingsProto) message;
            }
            case 2: return (OptionsProto) qkq.t(OptionsProto.DEFAULT_INSTANCE, (byte[]) bytes);
            case 3: return (PolicyProto) qkq.t(PolicyProto.DEFAULT_INSTANCE, (byte[]) bytes);
            case 4: return (RulesProto) qkq.t(RulesProto.DEFAULT_INSTANCE, (byte[]) bytes);
            case 5: return (ParamsProto) qkq.t(ParamsProto.DEFAULT_INSTANCE, (byte[]) bytes);
            case 6: return (ParamsProto) qkq.t(ParamsProto.DEFAULT_INSTANCE, (byte[]) bytes);
            case 7: return (FlagValueProto) qkq.t(FlagValueProto.DEFAULT_INSTANCE, (byte[]) bytes);
            case 8: return (ConfigProto) qkq.t(ConfigProto.DEFAULT_INSTANCE, (byte[]) bytes);
            case 9: return (StateProto) qkq.t(StateProto.DEFAULT_INSTANCE, (byte[]) bytes);
            case 10: {
                byte[] b = (byte[]) bytes;
                qkq message = qkq.y(FlagValueProto.DEFAULT_INSTANCE, b, 0, b.length, qke.a);
                qkq.N(message);
                return (FlagValueProto) message;
            }
            case 11: return (FlagValueProto) qkq.t(FlagValueProto.DEFAULT_INSTANCE, (byte[]) bytes);
            case 12: return (DataProto) qkq.t(DataProto.DEFAULT_INSTANCE, (byte[]) bytes);
            case 13: return (FlagValueProto) qkq.t(FlagValueProto.DEFAULT_INSTANCE, (byte[]) bytes);
            // Any selector of 14 or more, or a negative one, lands here.
            default: return (FlagValueProto) qkq.t(FlagValueProto.DEFAULT_INSTANCE, (byte[]) bytes);
        }
    }
}
