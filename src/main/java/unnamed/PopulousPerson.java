package unnamed;

import java.util.List;

/** State and operations used by BasePopulousListener. */
public final class PopulousPerson {
    public List names;
    public List emails;
    public List phones;
    public List photos;
    public String profileId;
    public PersonMetadata metadata;
    public InAppTarget[] inAppTargetArray;
    public Object inAppTargets;
}
