/*
 * Declares value normalizing and a default label per type for contact data.
 */
package unnamed;

/** Maps contact data: normalizes values and gives the default label of a type. */
public interface NameMapper {
    String normalize(String value);

    String defaultLabel(String type);
}
