/*
 * Gives group metadata value semantics: equals, hashCode and toString all cover the same eight
 * fields, which are the seven passed to GroupMetadata plus personLevelPosition, so equal objects
 * hash alike. The three methods are final, so subclasses cannot break that agreement. The longer
 * constructor also sets personLevelPosition once the superclass has stored the rest.
 */
package unnamed;

import j$.util.Objects;

abstract class AbstractGroupMetadata extends GroupMetadata {


    /**
     * Sets only the superclass fields and leaves personLevelPosition untouched.
     */
    public AbstractGroupMetadata(ClientRegistry size, boolean canExpandMembers, boolean isBoosted, long querySessionId, String query, PeopleApiAffinity peopleApiAffinity, ImmutableSets provenances) {
        super(size, canExpandMembers, isBoosted, querySessionId, query, peopleApiAffinity, provenances);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (obj == null || !(obj instanceof GroupMetadata)) {
            return false;
        }
        GroupMetadata other = (GroupMetadata) obj;
        // Primitives are boxed so that Objects.equals compares values: two querySessionId values
        // of 7 are equal even when boxed separately.
        return Objects.equals(size, other.size)
                && Objects.equals(Boolean.valueOf(canExpandMembers), Boolean.valueOf(other.canExpandMembers))
                && Objects.equals(Boolean.valueOf(isBoosted), Boolean.valueOf(other.isBoosted))
                && Objects.equals(Long.valueOf(querySessionId), Long.valueOf(other.querySessionId))
                && Objects.equals(query, other.query)
                && Objects.equals(peopleApiAffinity, other.peopleApiAffinity)
                && Objects.equals(provenances, other.provenances)
                && Objects.equals(Integer.valueOf(personLevelPosition), Integer.valueOf(other.personLevelPosition));
    }

    @Override
    public final int hashCode() {
        ClientRegistry size = this.size;
        boolean canExpandMembers = this.canExpandMembers;
        boolean isBoosted = this.isBoosted;
        long querySessionId = this.querySessionId;
        String query = this.query;
        PeopleApiAffinity peopleApiAffinity = this.peopleApiAffinity;
        ImmutableSets provenances = this.provenances;
        int personLevelPosition = this.personLevelPosition;
        // Hashes the same fields that equals compares, which keeps the equals/hashCode contract;
        // Objects.hash boxes the primitives and accepts null references.
        return Objects.hash(size, canExpandMembers, isBoosted, querySessionId, query, peopleApiAffinity, provenances, personLevelPosition);
    }

    @Override
    public final String toString() {
        ClientRegistry size = this.size;
        String sizeText = size.toString();
        PeopleApiAffinity peopleApiAffinity = this.peopleApiAffinity;
        String affinityText = peopleApiAffinity.toString();
        ImmutableSets provenances = this.provenances;
        // String.valueOf prints a null provenances value as the text null.
        String provenancesText = String.valueOf(provenances);
        int position = this.personLevelPosition;
        return "GroupMetadata{size=" + sizeText
                + ", canExpandMembers=" + canExpandMembers
                + ", isBoosted=" + isBoosted
                + ", querySessionId=" + querySessionId
                + ", query=" + query
                + ", peopleApiAffinity=" + affinityText
                + ", provenances=" + provenancesText
                + ", personLevelPosition=" + position + "}";
    }

    // The position is stored after the superclass constructor runs.
    public AbstractGroupMetadata(ClientRegistry size, boolean canExpandMembers, boolean isBoosted, long querySessionId, String query, PeopleApiAffinity peopleApiAffinity, ImmutableSets provenances, int personLevelPosition) {
        super(size, canExpandMembers, isBoosted, querySessionId, query, peopleApiAffinity, provenances);
        this.personLevelPosition = personLevelPosition;
    }

}
