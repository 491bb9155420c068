package unnamed;

import java.util.List;

/** The sender id filter type. */
public class SenderIdFilter {
    public static final SenderIdFilter DEFAULT_INSTANCE = new SenderIdFilter();
    public List senderIds;
    public boolean allowEmptySenderId;
    public int format;
    public int senderIdFormat;
}
