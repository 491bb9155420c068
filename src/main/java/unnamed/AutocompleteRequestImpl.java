/*
 * Immutable value holding a person together with member type, relation and a removability flag.
 * toString prints all four, with the person in its own toString form.
 */
package unnamed;

/** An autocompletion of a person: member type, relation, whether it can be removed, and the person. */
public final class AutocompleteRequestImpl {
    public final int memberType;
    public final int relation;
    public final boolean canRemove;
    public final PersonInfo person;

    public AutocompleteRequestImpl(int memberType, int relation, boolean canRemove, PersonInfo person) {
        this.memberType = memberType;
        this.relation = relation;
        this.canRemove = canRemove;
        this.person = person;
    }

    @Override
    public String toString() {
        // String concatenation prints a null person as null instead of throwing.
        return "Autocompletion{memberType=" + memberType + ", relation=" + relation + ", canRemove=" + canRemove
                + ", person=" + person + "}";
    }
}
