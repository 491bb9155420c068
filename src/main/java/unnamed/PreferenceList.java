package unnamed;

import java.util.List;

/** A list of preferences. */
public class PreferenceList {
    private final List list;
    public PreferenceList(List list) {
        this.list = list;
    }
}
