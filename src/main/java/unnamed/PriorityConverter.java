/*
 * Converts between PriorityProto and Priority in both directions. The first three constants of
 * each pair up as PRIORITY_UNKNOWN, PRIORITY_NORMAL and PRIORITY_HIGH, and any other constant
 * raises IllegalArgumentException naming it.
 */
package unnamed;

public final class PriorityConverter extends ConverterBase {
    public PriorityConverter() {
        super();
    }

    @Override
    protected final Object doForward(Object input) {
        PriorityProto priorityProto = (PriorityProto) input;
        // Matching is by ordinal, so adding or reordering constants in either enum changes the
        // result without a compile error.
        switch (priorityProto.ordinal()) {
            case 0:
                return Priority.PRIORITY_UNKNOWN;
            case 1:
                return Priority.PRIORITY_NORMAL;
            case 2:
                return Priority.PRIORITY_HIGH;
            default:
                throw new IllegalArgumentException(
                        "unknown enum value: ".concat(priorityProto.toString()));
        }
    }

    @Override
    protected final Object doBackward(Object input) {
        Priority priority = (Priority) input;
        // Inverse of doForward, so converting forward then back returns the starting constant.
        switch (priority.ordinal()) {
            case 0:
                return PriorityProto.PRIORITY_UNKNOWN;
            case 1:
                return PriorityProto.PRIORITY_NORMAL;
            case 2:
                return PriorityProto.PRIORITY_HIGH;
            default:
                throw new IllegalArgumentException(
                        "unknown enum value: ".concat(priority.toString()));
        }
    }
}
