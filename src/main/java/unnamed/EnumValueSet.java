package unnamed;

/** An immutable set of enum values. */
public interface EnumValueSet {

}
