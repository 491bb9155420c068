/*
 * Both constructors do nothing; the class is not final, so subclasses can add behaviour.
 */
package unnamed;

/** The client a session sends its hits (queries and selections) to. */
public class HitSender {
    public HitSender() {
    }

    public HitSender(char[] unused) {
    }
}
