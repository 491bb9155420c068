package unnamed;

/** The update service type. */
public class UpdateService {
    public Object connection;
    public static final UpdateService LOGGER = new UpdateService();
    public static Object unavailableTask() {
        return null;
    }
}
