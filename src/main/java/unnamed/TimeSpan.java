package unnamed;

/** A span of time in milliseconds. */
public class TimeSpan {
    public Object millis;
    public boolean compareWith(TimeSpan timeSpan) {
        return false;
    }
}
