package unnamed;

/** A unit of notification work run in a coroutine. */
public interface NotificationTask {

}
