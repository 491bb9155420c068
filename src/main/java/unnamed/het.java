/*
 * Flag whose default value is a String, built through hey's constructor.
 */
package unnamed;

/** A Phenotype flag with a text value. */
public final class het extends hey {
    public het(hew builder, String name, String defaultValue) {
        super(builder, name, defaultValue);
    }
}
