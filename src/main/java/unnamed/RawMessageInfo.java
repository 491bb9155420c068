package unnamed;

/**
 * The schema of a generated message in its raw form (default instance, encoded field description
 * and referenced objects); the named form of {@link qly}.
 */
public class RawMessageInfo extends qly {
    public RawMessageInfo(qkq defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
