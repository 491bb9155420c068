package unnamed;

/** Sends exposure reports and knows the active state. */
public class ExposureSender {
    public Object activeState;
    public void reportState(ExposureState exposureState, boolean flag, long value) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
}
