package unnamed;

/** The thread configurer type. */
public class ThreadConfigurer {
    private final int value;
    public ThreadConfigurer(int value) {
        this.value = value;
    }
}
