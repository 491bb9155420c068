/*
 * Builds an AmountMessage from a whole-units count, a nanos fraction and a CardNetwork whose name
 * becomes the unit string. It first checks that nanos is within ±999,999,999 and does not oppose
 * the sign of units. The static initializer makes one call with zero values.
 */
package unnamed;

public final class DurationUtil {
    public static final int DEFAULT_NANOS;

    static {
        DEFAULT_NANOS = 0;
        newDuration(0L, 0, CardNetwork.INR);
    }

    public static AmountMessage newDuration(long units, int nanos, CardNetwork unit) {
        // For example, units 5 with nanos -1 is rejected, while units 0 accepts nanos of either
        // sign.
        if (nanos < -999999999 || nanos > 999999999 || (units > 0 && nanos < 0)
                || (units < 0 && nanos > 0)) {
            throw new IllegalArgumentException(
                    TemplateFormatter.format("Preconditions for units %s and nanos %s not met.", units, nanos));
        }
        ProtoBuilder builder = AmountMessage.DEFAULT_INSTANCE.newBuilder();
        String unitName = unit.name();
        ProtoMessage2 message = builder.message;
        // Each of the three field writes is preceded by this check, so a message that is not
        // mutable is copied before it is changed.
        if (!message.isMutable()) {
            builder.copyOnWrite();
        }
        AmountMessage amountMessage = (AmountMessage) builder.message;
        unitName.getClass();
        amountMessage.unit = unitName;
        message = builder.message;
        if (!message.isMutable()) {
            builder.copyOnWrite();
        }
        AmountMessage amountMessage2 = (AmountMessage) builder.message;
        amountMessage2.units = units;
        message = builder.message;
        if (!message.isMutable()) {
            builder.copyOnWrite();
        }
        ((AmountMessage) builder.message).nanos = nanos;
        return (AmountMessage) builder.build();
    }
}
