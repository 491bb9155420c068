package unnamed;

/** State and operations used by AbstractGroupMetadata. */
public class GroupMetadata {
    final ClientRegistry p0;
    final boolean p1;
    final boolean p2;
    final long p3;
    final String p4;
    final PeopleApiAffinity p5;
    final ImmutableSets p6;
    public Object size;
    public Object canExpandMembers;
    public Object isBoosted;
    public Object querySessionId;
    public Object query;
    public Object peopleApiAffinity;
    public Object provenances;
    public Object personLevelPosition;

    public GroupMetadata(ClientRegistry arg0, boolean arg1, boolean arg2, long arg3, String arg4, PeopleApiAffinity arg5, ImmutableSets arg6) {
        this.p0 = arg0;
        this.p1 = arg1;
        this.p2 = arg2;
        this.p3 = arg3;
        this.p4 = arg4;
        this.p5 = arg5;
        this.p6 = arg6;
    }
}
