/*
 * A plain mutable holder. Every field is public and stays null until assigned, and the two lists
 * keep the order their callers give.
 */
package unnamed;

import java.util.List;

/** What a log output is built from: client info, task source, stream wrappers and factories, version counter and app config. */
public final class StreamOptions {
    public Object clientInfo;
    public Object taskSource;
    public List<StreamWrapper> streamWrappers;
    public List<StreamFactory> streamFactories;
    public Object versionCounter;
    public Object appConfig;
}
