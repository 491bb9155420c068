package unnamed;

/** The enum value set contract. */
public interface EnumValueSet {

}
