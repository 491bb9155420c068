package unnamed;

/** The time span type. */
public class TimeSpan {
    public Object millis;
    public boolean compareWith(TimeSpan timeSpan) {
        return false;
    }
}
