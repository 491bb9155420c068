package unnamed;

/** The notification task contract. */
public interface NotificationTask {

}
