/*
 * Keeps any default instance in message but passes qly only one that is a qkq; anything else
 * reaches the superclass as null, so code that needs the object itself must read message.
 */
package unnamed;

/**
 * The schema of a generated message in its raw form (default instance, encoded field description
 * and referenced objects); the named form of {@link qly}. Messages of the other runtimes pass
 * their own default instance, kept in {@link #message}.
 */
public class RawMessageInfo extends qly {
    /** The default instance as given, whatever runtime its message belongs to. */
    public final Object message;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance instanceof qkq ? (qkq) defaultInstance : null, info, objects);
        this.message = defaultInstance;
    }
}
