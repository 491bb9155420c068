package unnamed;

import java.util.List;

/** The preference list type. */
public class PreferenceList {
    private final List list;
    public PreferenceList(List list) {
        this.list = list;
    }
}
