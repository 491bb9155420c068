package unnamed;

/** The in-app update service connection, with its logger and a task for when the service is unavailable. */
public class UpdateService {
    public Object connection;
    public static final UpdateService LOGGER = new UpdateService();
    public static Object unavailableTask() {
        return null;
    }

    public void info(String arg0, String arg1) {
        
    }
}
