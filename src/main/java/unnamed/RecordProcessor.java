/*
 * Declares one callback that turns a list of keys, an input, an output and a context into a
 * result.
 */
package unnamed;

import java.util.List;

/** Processes the feedback keys of an input record into an output record. */
public interface RecordProcessor {
    Object process(List keys, InputRecord input, OutputRecord output, RecordContext context);
}
