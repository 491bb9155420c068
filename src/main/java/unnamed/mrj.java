package unnamed;

/** A coroutine scope: the receiver a suspending block runs in. */
public interface mrj {
}
