package unnamed;

/** State and operations used by AbstractGroupMetadata. */
public final class PeopleApiAffinity {

}
