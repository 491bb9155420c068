package unnamed;

/** Describes the fields of a nested record. */
public interface Descriptor {

}
