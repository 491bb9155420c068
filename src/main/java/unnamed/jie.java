package unnamed;

import java.util.concurrent.ExecutorService;

/** An executor service used for the people-autocomplete work (listening executor of that library). */
public interface jie extends ExecutorService {
}
