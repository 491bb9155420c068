/*
 * Carries the three parts of a message schema exactly as given: the default instance, the encoded
 * info string and the array of referenced objects, stored without checks.
 */
package unnamed;

/**
 * The schema of a generated protocol-buffer message: its default instance, the encoded field
 * description and the objects (field names, nested types) it refers to.
 */
public class qly {
    final qkq defaultInstance;
    final String info;
    final Object[] objects;

    public qly(qkq defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
