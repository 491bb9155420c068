/*
 * Enum of pulse animation styles, each exposing its proto number through ProtoEnum.getNumber.
 */
package unnamed;

/** Pulse animation of a tap-target promotion, by proto number. */
public enum PulseStyle implements ProtoEnum {
    PULSE_WITH_INNER_CIRCLE(0),
    PULSE(1);

    private final int number;

    PulseStyle(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
