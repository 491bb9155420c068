/*
 * A mutable holder whose boxed fields stay null until set; the null is what tells an absent value
 * apart from 0.
 */
package unnamed;

/** Optional counts and times logged with an event; null fields are left out. */
public class LogParams {
    public Integer innerCount;
    public Long startTimeMillis;
    public Long endTimeMillis;
    public Long takenTimeMillis;
}
