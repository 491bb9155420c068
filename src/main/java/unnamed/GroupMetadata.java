/*
 * Plain holder for a group of search results: seven final fields set once by the constructor,
 * including the group's ClientRegistry size and its ImmutableSets provenances, plus one mutable
 * int.
 */
package unnamed;

/**
 * Metadata of a group of people-search results: its size, whether its members can be expanded,
 * whether it is boosted, the query (and its session) that found it, its People API affinity, the
 * provenances, and the person-level position (0 unless a subclass sets it).
 */
public class GroupMetadata {
    public final ClientRegistry size;
    public final boolean canExpandMembers;
    public final boolean isBoosted;
    public final long querySessionId;
    public final String query;
    public final PeopleApiAffinity peopleApiAffinity;
    public final ImmutableSets provenances;
    /**
     * The only non-final field is public and is not set by the constructor, so it stays 0 until
     * some code assigns it.
     */
    public int personLevelPosition;

    public GroupMetadata(ClientRegistry size, boolean canExpandMembers, boolean isBoosted, long querySessionId, String query, PeopleApiAffinity peopleApiAffinity, ImmutableSets provenances) {
        this.size = size;
        this.canExpandMembers = canExpandMembers;
        this.isBoosted = isBoosted;
        this.querySessionId = querySessionId;
        this.query = query;
        this.peopleApiAffinity = peopleApiAffinity;
        this.provenances = provenances;
    }
}
